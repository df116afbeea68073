/*
 * Represents a protocol buffer message (nano runtime) holding up to three nested messages: a
 * header as field 1 and two payloads of the same type as fields 2 and 3. A field counts as present
 * when its reference is non-null, so writeTo and computeSerializedSize skip null fields. mergeFrom
 * creates each nested message the first time it appears and merges later occurrences into it.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import java.io.IOException;

public final class ProtoEnvelope extends ExtendableMessageNano<ProtoEnvelope> {

    public EnvelopeHeader header;
    public EnvelopePayload primary;
    public EnvelopePayload secondary;

    public ProtoEnvelope() {
        clear();
    }

    @Override
    public void writeTo(final CodedOutputByteBufferNano output)
            throws IOException {
        // Fields are written in field-number order, followed by any unknown fields kept from
        // parsing.
        if (header != null) {
            output.writeMessage(1, header);
        }
        if (primary != null) {
            output.writeMessage(2, primary);
        }
        if (secondary != null) {
            output.writeMessage(3, secondary);
        }
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        // Must test the same conditions as writeTo, because a nested write uses this size as its
        // length prefix.
        int size = super.computeSerializedSize();
        if (header != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, header);
        }
        if (primary != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, primary);
        }
        if (secondary != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, secondary);
        }
        return size;
    }

    @Override
    public ProtoEnvelope mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                // Tags 10, 18 and 26 are fields 1, 2 and 3 with the length-delimited wire type; 0
                // means the input has ended.
                case 0:
                    return this;
                case 10: {
                    // Reusing an existing object makes a repeated field 1 merge into the header
                    // already read instead of replacing it.
                    if (header == null) {
                        header = new EnvelopeHeader();
                    }
                    input.readMessage(header);
                    break;
                }
                case 18: {
                    if (primary == null) {
                        primary = new EnvelopePayload();
                    }
                    input.readMessage(primary);
                    break;
                }
                case 26: {
                    if (secondary == null) {
                        secondary = new EnvelopePayload();
                    }
                    input.readMessage(secondary);
                    break;
                }
                default: {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    public ProtoEnvelope clear() {
        header = null;
        primary = null;
        secondary = null;
        unknownFieldData = null;
        // -1 forces the next size request to recompute.
        cachedSize = -1;
        return this;
    }
}
