/*
 * A protocol buffer nano message with two optional enum-like int fields and an optional nested
 * message. Presence of the ints is tracked in presenceBits (bit 1 for type, bit 2 for layout), so
 * writeTo and computeSerializedSize emit only the ints that were parsed, even when their value is
 * zero. mergeFrom fills the fields from wire data, and clear resets all of them together with
 * unknown fields and the cached size.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import java.io.IOException;

public final class AdSettingsMessage extends ExtendableMessageNano<AdSettingsMessage> {

    public int presenceBits;
    public int type;
    public int layout;
    public SubMessage detail;

    public AdSettingsMessage() {
        clear();
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.presenceBits & 1) != 0) {
            output.writeInt32(1, this.type);
        }
        if ((this.presenceBits & 2) != 0) {
            output.writeInt32(2, this.layout);
        }
        SubMessage detail = this.detail;
        if (detail != null) {
            // The nested message is written whenever it is non-null; null means absent.
            output.writeMessage(3, detail);
        }
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        // The count starts from the base class's size, which covers unknown fields kept from
        // parsing.
        int size = super.computeSerializedSize();
        if ((this.presenceBits & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.type);
        }
        if ((this.presenceBits & 2) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.layout);
        }
        SubMessage detail = this.detail;
        return detail != null ? size + CodedOutputByteBufferNano.computeMessageSize(3, detail) : size;
    }

    @Override
    public AdSettingsMessage mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Tag 8 is field 1 as a varint, 16 is field 2 as a varint and 26 is field 3
            // length-delimited; tag 0 means the input has ended.
            int tag = input.readTag();
            if (tag != 0) {
                if (tag != 8) {
                    if (tag != 16) {
                        if (tag != 26) {
                            // Any other tag is kept as an unknown field; a false return ends the
                            // loop.
                            if (!storeUnknownField(input, tag)) {
                                break;
                            }
                        } else {
                            // A repeated field 3 merges into the existing nested message instead
                            // of replacing it.
                            if (this.detail == null) {
                                this.detail = new SubMessage();
                            }
                            input.readMessage(this.detail);
                        }
                    } else {
                        // Values outside the known range are dropped.
                        int value = input.readInt32();
                        if (value == 0 || value == 1 || value == 2 || value == 3 || value == 4 || value == 5) {
                            this.layout = value;
                            this.presenceBits |= 2;
                        }
                    }
                } else {
                    int value = input.readInt32();
                    // Only 0 to 3 are accepted for type; for example, a wire value of 7 is read
                    // and then dropped, leaving type and its presence bit unchanged.
                    if (value == 0 || value == 1 || value == 2 || value == 3) {
                        this.type = value;
                        this.presenceBits |= 1;
                    }
                }
            } else {
                break;
            }
        }
        return this;
    }

    public AdSettingsMessage clear() {
        this.presenceBits = 0;
        this.type = 0;
        this.layout = 0;
        this.detail = null;
        this.unknownFieldData = null;
        // The value -1 marks the serialized size as not yet computed, so the next size request
        // recomputes it.
        this.cachedSize = -1;
        return this;
    }

    public int getLayout() {
        return this.layout;
    }

    public int getType() {
        return this.type;
    }
}
