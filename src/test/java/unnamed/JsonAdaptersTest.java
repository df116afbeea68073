package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.google.gson.JsonNull;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.util.BitSet;
import java.util.Currency;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;
import org.junit.Test;

public class JsonAdaptersTest {

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void roundTrip(TypeAdapter adapter, Object value, String json) throws Exception {
        assertEquals(json, adapter.toJson(value));
        assertEquals(json, adapter.toJson(adapter.fromJson(json)));
    }

    @Test
    public void eachCoreAdapterWritesAsGsonAndReadsBack() throws Exception {
        BitSet bits = new BitSet();
        bits.set(0);
        bits.set(2);
        UUID uuid = UUID.fromString("123e4567-e89b-12d3-a456-426614174000");
        roundTrip(TypeAdapters.bitSetAdapter, bits, "[1,0,1]");
        roundTrip(TypeAdapters.booleanAdapter, true, "true");
        roundTrip(TypeAdapters.byteAdapter, (byte) -5, "-5");
        roundTrip(TypeAdapters.shortAdapter, (short) 300, "300");
        roundTrip(TypeAdapters.integerAdapter, 70000, "70000");
        roundTrip(TypeAdapters.atomicIntegerAdapter, new AtomicInteger(7), "7");
        roundTrip(TypeAdapters.atomicBooleanAdapter, new AtomicBoolean(true), "true");
        roundTrip(TypeAdapters.atomicIntegerArrayAdapter, new AtomicIntegerArray(new int[] {1, -2, 3}), "[1,-2,3]");
        roundTrip(TypeAdapters.atomicIntegerArrayAdapter, new AtomicIntegerArray(0), "[]");
        roundTrip(TypeAdapters.numberAdapter, 1.5, "1.5");
        roundTrip(TypeAdapters.characterAdapter, 'x', "\"x\"");
        roundTrip(TypeAdapters.stringAdapter, "hi", "\"hi\"");
        roundTrip(TypeAdapters.stringBuilderAdapter, new StringBuilder("ab"), "\"ab\"");
        roundTrip(TypeAdapters.stringBufferAdapter, new StringBuffer("cd"), "\"cd\"");
        roundTrip(TypeAdapters.urlAdapter, new URL("https://a.example/x"), "\"https://a.example/x\"");
        roundTrip(TypeAdapters.uriAdapter, new URI("urn:isbn:1"), "\"urn:isbn:1\"");
        roundTrip(TypeAdapters.inetAddressTypeAdapter, InetAddress.getByName("127.0.0.1"), "\"127.0.0.1\"");
        roundTrip(TypeAdapters.uuidAdapter, uuid, "\"" + uuid + "\"");
        roundTrip(TypeAdapters.currencyAdapter, Currency.getInstance("EUR"), "\"EUR\"");
        roundTrip(TypeAdapters.calendarAdapter, new GregorianCalendar(2020, 0, 2, 3, 4, 5),
                "{\"year\":2020,\"month\":0,\"dayOfMonth\":2,\"hourOfDay\":3,\"minute\":4,\"second\":5}");
        roundTrip(TypeAdapters.localeAdapter, new Locale("en", "US"), "\"en_US\"");
        roundTrip(TypeAdapters.jsonElementAdapter, JsonParser.parseString("{\"a\":[1,null]}"), "{\"a\":[1,null]}");
        assertEquals(uuid, TypeAdapters.uuidAdapter.fromJson("\"" + uuid + "\""));
        assertEquals(InetAddress.getByName("10.0.0.1"), TypeAdapters.inetAddressTypeAdapter.fromJson("\"10.0.0.1\""));
    }

    @Test
    public void nullsAreJsonNullAndClassIsRefused() throws Exception {
        assertEquals("null", TypeAdapters.bitSetAdapter.toJson(null));
        assertNull(TypeAdapters.currencyAdapter.fromJson("null"));
        assertEquals("null", TypeAdapters.atomicIntegerArrayAdapter.toJson(null));
        assertEquals("null", new UuidAdapter().toJson(null));
        assertNull(new UuidAdapter().fromJson("null"));
        assertEquals("null", new InetAddressAdapter().toJson(null));
        assertNull(new InetAddressAdapter().fromJson("null"));
        assertThrows(UnsupportedOperationException.class, () -> TypeAdapters.classAdapter.toJson(String.class));
    }

    @Test
    public void singletonKeyEqualsEverySingletonKey() {
        SingletonKey other = new SingletonKey();
        assertEquals(SingletonKey.INSTANCE, other);
        assertEquals(SingletonKey.INSTANCE.hashCode(), other.hashCode());
        assertEquals(SingletonKey.INSTANCE, other.deepCopy());
        assertNotEquals(SingletonKey.INSTANCE, JsonNull.INSTANCE);
    }
}
