package unnamed;

import java.io.IOException;

/**
 * Proto message wrapping a nullable WrappedMessage.
 */
public final class ProtoWrapper extends rc<ProtoWrapper> {
  public WrappedMessage message;

  public ProtoWrapper() {
    clear();
  }

  @Override
  public void a(final pc writer) throws IOException {
    if (message != null) {
      writer.d(1, message);
    }
    super.a(writer);
  }

  @Override
  public int b() {
    int size = super.b();
    if (message != null) {
      size += pc.b(1, message);
    }
    return size;
  }

  @Override
  public ProtoWrapper a(final nc reader) {
    while (true) {
      int tag = reader.w();
      switch (tag) {
        case 0:
          return this;
        case 10:
          // Field 1, length-delimited.
          if (message == null) {
            // An existing message is reused, so a repeated field 1 merges into it rather than
            // replacing it.
            message = new WrappedMessage();
          }
          reader.a(message);
          continue;
        default:
          // Unknown tags are handed to the base class; when it declines one, parsing stops and the
          // message is returned as read so far.
          if (!a(reader, tag)) {
            return this;
          }
          continue;
      }
    }
  }

  public ProtoWrapper clear() {
    message = null;
    b = null;
    a = -1;
    return this;
  }
}
