/*
 * Nano protobuf message with one optional nested message in field 1. writeTo and
 * computeSerializedSize both skip the field when message is null, so the written bytes and the
 * computed size agree. mergeFrom reads tags until 0 and merges repeated field-1 data into a single
 * instance.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import java.io.IOException;

/**
 * Proto message wrapping a nullable WrappedMessage.
 */
public final class ProtoWrapper extends ExtendableMessageNano<ProtoWrapper> {
  public WrappedMessage message;

  public ProtoWrapper() {
    // Starting through clear leaves message null and cachedSize at -1.
    clear();
  }

  @Override
  public void writeTo(final CodedOutputByteBufferNano writer) throws IOException {
    if (message != null) {
      writer.writeMessage(1, message);
    }
    super.writeTo(writer);
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (message != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(1, message);
    }
    return size;
  }

  @Override
  public ProtoWrapper mergeFrom(final CodedInputByteBufferNano reader) throws IOException {
    while (true) {
      int tag = reader.readTag();
      switch (tag) {
        case 0:
          return this;
        case 10:
          // Field 1, length-delimited.
          if (message == null) {
            message = new WrappedMessage();
          }
          reader.readMessage(message);
          continue;
        default:
          // Unknown tags are kept in unknownFieldData; when storeUnknownField returns false,
          // parsing stops and the message read so far is returned.
          if (!storeUnknownField(reader, tag)) {
            return this;
          }
          continue;
      }
    }
  }

  public ProtoWrapper clear() {
    message = null;
    unknownFieldData = null;
    // -1 marks the serialized size as not yet computed.
    cachedSize = -1;
    return this;
  }
}
