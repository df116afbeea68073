/*
 * A protocol buffer nano message with two optional nested messages: a KeyValueMessage header as
 * field 1 and a SubMessage body as field 2. A null field counts as absent; it is skipped when
 * writing and sizing, and is created on first occurrence while parsing. clear resets both fields
 * to null and drops unknown fields and the cached size.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import java.io.IOException;

public final class ContentPayloadMessage extends ExtendableMessageNano<ContentPayloadMessage> {

    public KeyValueMessage header;

    public SubMessage body;

    public ContentPayloadMessage() {
        clear();
    }

    /**
     * Null fields are skipped here and in computeSerializedSize, so the two must stay in step.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        KeyValueMessage header = this.header;
        if (header != null) {
            output.writeMessage(1, header);
        }
        SubMessage body = this.body;
        if (body != null) {
            output.writeMessage(2, body);
        }
        // Unknown fields kept from parsing are written by the base class after the known ones.
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        // The count starts from the base size, which covers the same unknown fields that
        // super.writeTo emits.
        int size = super.computeSerializedSize();
        KeyValueMessage header = this.header;
        if (header != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, header);
        }
        SubMessage body = this.body;
        return body != null ? size + CodedOutputByteBufferNano.computeMessageSize(2, body) : size;
    }

    @Override
    public ContentPayloadMessage mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                // Tag 10 is field 1 length-delimited and tag 18 is field 2; tag 0 ends the input.
                if (tag != 10) {
                    if (tag != 18) {
                        // Any other tag is stored as an unknown field; a false return stops
                        // parsing.
                        if (!storeUnknownField(input, tag)) {
                            break;
                        }
                    } else {
                        if (this.body == null) {
                            this.body = new SubMessage();
                        }
                        input.readMessage(this.body);
                    }
                } else {
                    // Repeated header occurrences merge into one instance instead of replacing it,
                    // and the body behaves the same way.
                    if (this.header == null) {
                        this.header = new KeyValueMessage();
                    }
                    input.readMessage(this.header);
                }
            } else {
                break;
            }
        }
        return this;
    }

    public ContentPayloadMessage clear() {
        this.header = null;
        this.body = null;
        this.unknownFieldData = null;
        // The value -1 forces the next size request to recompute.
        this.cachedSize = -1;
        return this;
    }
}
