/*
 * Nano-protobuf message with seven fields: six optional nested messages and the repeated cards
 * field 5. Each field is written only when present, and cards are written one entry per element.
 * mergeFrom reads tags until the input ends, merging nested messages into existing values and
 * appending cards to the existing array.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class SessionMessage extends ExtendableMessageNano<SessionMessage> {

  public KeyValueMessage headerInfo = null;
  public InfoMessage sessionInfo = null;
  public InfoMessage deviceInfo = null;
  public IntValueMessage networkInfo = null;
  /**
   * Never null after construction or clear, which set it to the shared empty array.
   */
  public ProtoTripleMessage[] cards;
  public DetailMessage geoInfo = null;
  public InfoMessage extraInfo = null;

  public SessionMessage() {
    clear();
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.headerInfo != null) {
      output.writeMessage(1, this.headerInfo);
    }
    if (this.sessionInfo != null) {
      output.writeMessage(2, this.sessionInfo);
    }
    if (this.deviceInfo != null) {
      output.writeMessage(3, this.deviceInfo);
    }
    if (this.networkInfo != null) {
      output.writeMessage(4, this.networkInfo);
    }
    // Each non-null card is written as its own field 5 entry; null slots are skipped.
    if (this.cards != null && this.cards.length > 0) {
      for (int i = 0; i < this.cards.length; i++) {
        ProtoTripleMessage element = this.cards[i];
        if (element != null) {
          output.writeMessage(5, element);
        }
      }
    }
    if (this.geoInfo != null) {
      output.writeMessage(6, this.geoInfo);
    }
    if (this.extraInfo != null) {
      output.writeMessage(7, this.extraInfo);
    }
    super.writeTo(output);
  }

  @Override
  public int computeSerializedSize() {
    // Starts from the size of the preserved unknown fields, then adds each present field; with
    // three non-null cards, field 5 adds three tagged message sizes.
    int size = super.computeSerializedSize();
    if (this.headerInfo != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(1, this.headerInfo);
    }
    if (this.sessionInfo != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(2, this.sessionInfo);
    }
    if (this.deviceInfo != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(3, this.deviceInfo);
    }
    if (this.networkInfo != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(4, this.networkInfo);
    }
    if (this.cards != null && this.cards.length > 0) {
      for (int i = 0; i < this.cards.length; i++) {
        ProtoTripleMessage element = this.cards[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(5, element);
        }
      }
    }
    if (this.geoInfo != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(6, this.geoInfo);
    }
    if (this.extraInfo != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(7, this.extraInfo);
    }
    return size;
  }

  @Override
  public SessionMessage mergeFrom(
      CodedInputByteBufferNano input) throws IOException {
    // Tags 10, 18, 26, 34, 42, 50 and 58 are fields 1 to 7 with the length-delimited wire type.
    while (true) {
      int tag = input.readTag();
      switch (tag) {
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
          if (this.headerInfo == null) {
            this.headerInfo = new KeyValueMessage();
          }
          input.readMessage(this.headerInfo);
          break;
        }
        case 18: {
          if (this.sessionInfo == null) {
            this.sessionInfo = new InfoMessage();
          }
          input.readMessage(this.sessionInfo);
          break;
        }
        case 26: {
          if (this.deviceInfo == null) {
            this.deviceInfo = new InfoMessage();
          }
          input.readMessage(this.deviceInfo);
          break;
        }
        case 34: {
          if (this.networkInfo == null) {
            this.networkInfo = new IntValueMessage();
          }
          input.readMessage(this.networkInfo);
          break;
        }
        case 42: {
          // Counts this and the directly following field 5 entries without consuming them, so the
          // array can be grown once for the whole run.
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
          // New cards go after the existing ones; with 2 cards held and 3 in the run, the array
          // grows to 5 and slots 2 to 4 are filled.
          int i = this.cards == null ? 0 : this.cards.length;
          ProtoTripleMessage[] newArray = new ProtoTripleMessage[i + arrayLength];
          if (i != 0) {
            System.arraycopy(this.cards, 0, newArray, 0, i);
          }
          // Every entry but the last is followed by reading the next tag, which the count above
          // showed is another field 5 tag.
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new ProtoTripleMessage();
            input.readMessage(newArray[i]);
            input.readTag();
          }
          // The last entry does not read the following tag, so the loop's next readTag gets it.
          newArray[i] = new ProtoTripleMessage();
          input.readMessage(newArray[i]);
          this.cards = newArray;
          break;
        }
        case 50: {
          if (this.geoInfo == null) {
            this.geoInfo = new DetailMessage();
          }
          input.readMessage(this.geoInfo);
          break;
        }
        case 58: {
          if (this.extraInfo == null) {
            this.extraInfo = new InfoMessage();
          }
          input.readMessage(this.extraInfo);
          break;
        }
      }
    }
  }

  public SessionMessage clear() {
    headerInfo = null;
    sessionInfo = null;
    deviceInfo = null;
    networkInfo = null;
    // Uses the shared empty array rather than null.
    cards = ProtoTripleMessage.emptyArray();
    geoInfo = null;
    extraInfo = null;
    unknownFieldData = null;
    // A cachedSize of -1 forces the serialized size to be recomputed on next use.
    cachedSize = -1;
    return this;
  }
}
