/*
 * Nano-protobuf message with two optional nested messages: header as field 1 and extras as field
 * 2. writeTo and computeSerializedSize skip null fields and add the unknown fields kept by the
 * base class. mergeFrom reads tags until the input ends, merging each known field into any
 * existing value.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import java.io.IOException;

public final class HeaderMessage extends ExtendableMessageNano<HeaderMessage> {

  public KeyValueMessage header = null;
  public DetailMessage extras = null;

  public HeaderMessage() {
    clear();
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    // Only non-null fields are written, in field-number order, followed by any unknown fields that
    // were preserved.
    if (this.header != null) {
      output.writeMessage(1, this.header);
    }
    if (this.extras != null) {
      output.writeMessage(2, this.extras);
    }
    super.writeTo(output);
  }

  @Override
  public int computeSerializedSize() {
    // Starts from the size of the preserved unknown fields and adds the tagged size of each
    // non-null field.
    int size = super.computeSerializedSize();
    if (this.header != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(1, this.header);
    }
    if (this.extras != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(2, this.extras);
    }
    return size;
  }

  @Override
  public HeaderMessage mergeFrom(
      CodedInputByteBufferNano input) throws IOException {
    // Each tag is the field number shifted left three bits, combined with the wire type; 10 is
    // field 1 and 18 is field 2, both length-delimited.
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        // A tag of 0 means the input is exhausted.
        case 0:
          return this;
        default: {
          // Unknown fields are kept for re-serialization; a false result ends parsing, as with an
          // end-group tag.
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 10: {
          // An existing message is merged into rather than replaced, so a repeated field 1
          // combines its contents.
          if (this.header == null) {
            this.header = new KeyValueMessage();
          }
          input.readMessage(this.header);
          break;
        }
        case 18: {
          if (this.extras == null) {
            this.extras = new DetailMessage();
          }
          input.readMessage(this.extras);
          break;
        }
      }
    }
  }

  /**
   * Resets every field; a cachedSize of -1 forces the serialized size to be recomputed on next
   * use.
   */
  public HeaderMessage clear() {
    header = null;
    extras = null;
    unknownFieldData = null;
    cachedSize = -1;
    return this;
  }
}
