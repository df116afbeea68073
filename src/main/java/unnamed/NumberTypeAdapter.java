/*
 * Gson adapter for Number. Writing hands the value to JsonWriter. Reading accepts null, a JSON
 * number or a string, and keeps the text unparsed inside a LazilyParsedNumber.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.LazilyParsedNumber;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Writes a Number as a JSON number; reads a number (or numeric string) back lazily parsed.
 */
public final class NumberTypeAdapter extends TypeAdapter<Number> {
    @Override
    public void write(JsonWriter out, Number value) throws IOException {
        out.value(value);
    }

    @Override
    public Number read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        switch (token) {
            case NULL:
                in.nextNull();
                return null;
            case NUMBER:
            case STRING:
                // The text is not checked here, so a non-numeric string only fails later, when a
                // numeric getter parses it.
                return new LazilyParsedNumber(in.nextString());
            default:
                // Any other token, such as BEGIN_OBJECT or BOOLEAN, is rejected with its name in
                // the message.
                throw new JsonSyntaxException("Expecting number, got: " + token);
        }
    }
}
