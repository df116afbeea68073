/*
 * Gson adapter that writes an InetAddress as its host address text and reads it back, with JSON
 * null on both sides for a null address.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.net.InetAddress;

public final class InetAddressAdapter extends TypeAdapter<InetAddress> {

  @Override
  public void write(JsonWriter jsonWriter, InetAddress inetAddress) throws IOException {
    // getHostAddress gives the numeric form, so any host name held by the address is not written.
    String hostAddress = inetAddress == null ? null : inetAddress.getHostAddress();
    jsonWriter.value(hostAddress);
  }

  @Override
  public InetAddress read(JsonReader jsonReader) throws IOException {
    // Reads back the address text; only numeric text is taken without a name lookup.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    return InetAddress.getByName(jsonReader.nextString());
  }
}
