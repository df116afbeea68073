package unnamed;

import java.io.IOException;
import java.net.InetAddress;

public final class InetAddressAdapter extends TypeAdapter<InetAddress> {

  @Override
  public void write(JsonWriter jsonWriter, InetAddress inetAddress) throws IOException {
    // Writes the numeric address text; a null address is passed on as null.
    String hostnameValue = inetAddress == null ? null : inetAddress.getHostAddress();
    jsonWriter.value(hostnameValue);
  }
}
