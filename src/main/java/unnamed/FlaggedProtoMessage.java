/*
 * Nano protobuf message with five optional fields, where presenceBits records which fields were
 * set or parsed. Only flagged fields are written and counted in the size. mergeFrom reads tags
 * until the end of input, setting each field together with its bit, and clear resets everything
 * and is called by the constructor.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class FlaggedProtoMessage extends ExtendableMessageNano<FlaggedProtoMessage> {

    public long timestamp;         // field 5
    public int kind;               // field 1
    /**
     * One bit per field: 0x01 kind, 0x02 title, 0x04 payload, 0x08 label, 0x10 timestamp. A field
     * whose bit is clear is not serialized, even if its value was assigned.
     */
    public int presenceBits;
    public byte[] payload;         // field 3
    public String title;           // field 2
    public String label;           // field 4

    public FlaggedProtoMessage() {
        clear();
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano out) throws IOException {
        if ((this.presenceBits & 0x01) != 0) out.writeInt32(1, this.kind);
        if ((this.presenceBits & 0x02) != 0) out.writeString(2, this.title);
        if ((this.presenceBits & 0x04) != 0) out.writeBytes(3, this.payload);
        if ((this.presenceBits & 0x08) != 0) out.writeString(4, this.label);
        if ((this.presenceBits & 0x10) != 0) out.writeInt64(5, this.timestamp);
        // Unknown fields kept by mergeFrom are written after the known ones.
        super.writeTo(out);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.presenceBits & 0x01) != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, this.kind);
        if ((this.presenceBits & 0x02) != 0) size += CodedOutputByteBufferNano.computeStringSize(2, this.title);
        if ((this.presenceBits & 0x04) != 0) size += CodedOutputByteBufferNano.computeBytesSize(3, this.payload);
        if ((this.presenceBits & 0x08) != 0) size += CodedOutputByteBufferNano.computeStringSize(4, this.label);
        if ((this.presenceBits & 0x10) != 0) size += CodedOutputByteBufferNano.computeInt64Size(5, this.timestamp);
        return size;
    }

    @Override
    public FlaggedProtoMessage mergeFrom(CodedInputByteBufferNano in) throws IOException {
        while (true) {
            // Each tag is the field number times eight plus the wire type. So 8 is field 1 varint,
            // 18, 26 and 34 are fields 2 to 4 length-delimited, 40 is field 5 varint, and 0 means
            // end of input.
            int tag = in.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    int val = in.readInt32();
                    // only the known kind values are accepted
                    switch (val) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            this.kind = val;
                            this.presenceBits |= 0x01;
                            break;
                    }
                    break;
                case 18:
                    this.title = in.readString();
                    this.presenceBits |= 0x02;
                    break;
                case 26:
                    this.payload = in.readBytes();
                    this.presenceBits |= 0x04;
                    break;
                case 34:
                    this.label = in.readString();
                    this.presenceBits |= 0x08;
                    break;
                case 40:
                    this.timestamp = in.readInt64();
                    this.presenceBits |= 0x10;
                    break;
                default:
                    // Unrecognized tags are stored for re-serialization, and parsing stops if
                    // storeUnknownField returns false.
                    if (!storeUnknownField(in, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public FlaggedProtoMessage clear() {
        this.presenceBits = 0;
        this.kind = 0;
        this.title = "";
        this.payload = WireFormatNano.EMPTY_BYTES;
        this.label = "";
        this.timestamp = 0L;
        this.unknownFieldData = null;
        // -1 marks the cached serialized size as not yet computed.
        this.cachedSize = -1;
        return this;
    }
}
