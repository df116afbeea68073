/*
 * Protobuf nano message with three optional fields: a label, a timestamp and a tag. A bitmask
 * records which fields are present, only present fields are written or counted in the size, and
 * mergeFrom sets a field's bit whenever it reads that field.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import java.io.IOException;

public final class PayloadMessage extends ExtendableMessageNano<PayloadMessage> {
  public String tag;
  /**
   * Bit 0x1 marks the label, 0x2 the timestamp and 0x4 the tag.
   */
  public int presenceFlags;
  public long timestampMillis;
  public String label;

  public PayloadMessage() {
    reset();
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if ((presenceFlags & 0x1) != 0) {
      output.writeString(1, label);
    }
    if ((presenceFlags & 0x2) != 0) {
      output.writeInt64(2, timestampMillis);
    }
    if ((presenceFlags & 0x4) != 0) {
      output.writeString(3, tag);
    }
    super.writeTo(output);
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((presenceFlags & 0x1) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(1, label);
    }
    if ((presenceFlags & 0x2) != 0) {
      size += CodedOutputByteBufferNano.computeInt64Size(2, timestampMillis);
    }
    if ((presenceFlags & 0x4) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(3, tag);
    }
    return size;
  }

  @Override
  public PayloadMessage mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      // Each wire tag is the field number shifted left by 3 plus the wire type: 10 is field 1 as a
      // string, 16 is field 2 as a varint, 26 is field 3 as a string, and 0 means end of input.
      switch (tag) {
        case 0:
          return this;
        case 10:
          this.label = input.readString();
          presenceFlags |= 0x1;
          break;
        case 16:
          this.timestampMillis = input.readInt64();
          presenceFlags |= 0x2;
          break;
        case 26:
          this.tag = input.readString();
          presenceFlags |= 0x4;
          break;
        default:
          // Unrecognised fields are kept as unknown field data, and parsing stops when
          // storeUnknownField returns false.
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  public PayloadMessage reset() {
    presenceFlags = 0;
    label = "";
    timestampMillis = 0L;
    tag = "";
    unknownFieldData = null;
    // -1 marks the cached serialized size as not yet computed.
    cachedSize = -1;
    return this;
  }
}
