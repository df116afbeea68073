/*
 * Defines shared Gson TypeAdapter constants for primitives and their wrappers, text types,
 * atomics, and standard value types such as URL, UUID, Locale, Currency and Calendar. Each
 * constant is followed by a static block that passes it to one of four helpers. The helper wraps
 * it in a factory keyed on an exact class, a primitive with its wrapper, a whole type hierarchy,
 * or a base class with one subclass. Static initializers run top to bottom during class
 * initialization, so each block sees its adapter already assigned. Some adapters are wrapped with
 * nullSafe, and the rest are used as constructed.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Currency;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;

/**
 * Type adapters for core Java and standard library types. Each adapter's factory is
 * built right after the adapter; the factories themselves are not kept.
 */
public abstract class TypeAdapters {

    /**
     * nullSafe writes a null value as JSON null and returns null for JSON null without calling the
     * wrapped adapter.
     */
    public static final TypeAdapter<Class> classAdapter = new ClassTypeAdapter().nullSafe();

    static {
        // If a block were moved above its field, it would pass null, because the field would not
        // be assigned yet.
        newFactory(Class.class, classAdapter);
    }

    public static final TypeAdapter<BitSet> bitSetAdapter = new BitSetTypeAdapter().nullSafe();

    static {
        newFactory(BitSet.class, bitSetAdapter);
    }

    public static final TypeAdapter<Boolean> booleanAdapter = new BooleanTypeAdapter();

    static {
        // Registering both boolean.class and Boolean.class lets primitive fields and wrapper
        // fields share one adapter.
        newFactoryForTwoClasses(boolean.class, Boolean.class, booleanAdapter);
    }

    public static final TypeAdapter<Number> byteAdapter = new ByteTypeAdapter();

    static {
        newFactoryForTwoClasses(byte.class, Byte.class, byteAdapter);
    }

    public static final TypeAdapter<Number> shortAdapter = new ShortTypeAdapter();

    static {
        newFactoryForTwoClasses(short.class, Short.class, shortAdapter);
    }

    public static final TypeAdapter<Number> integerAdapter = new IntegerTypeAdapter();

    static {
        newFactoryForTwoClasses(int.class, Integer.class, integerAdapter);
    }

    public static final TypeAdapter<AtomicInteger> atomicIntegerAdapter =
            new AtomicIntegerTypeAdapter().nullSafe();

    static {
        newFactory(AtomicInteger.class, atomicIntegerAdapter);
    }

    public static final TypeAdapter<AtomicBoolean> atomicBooleanAdapter =
            new AtomicBooleanTypeAdapter().nullSafe();

    static {
        newFactory(AtomicBoolean.class, atomicBooleanAdapter);
    }

    public static final TypeAdapter<AtomicIntegerArray> atomicIntegerArrayAdapter =
            new AtomicIntegerArrayAdapter().nullSafe();

    static {
        newFactory(AtomicIntegerArray.class, atomicIntegerArrayAdapter);
    }

    public static final TypeAdapter<Number> numberAdapter = new NumberTypeAdapter();

    static {
        newFactory(Number.class, numberAdapter);
    }

    public static final TypeAdapter<Character> characterAdapter = new CharacterTypeAdapter();

    static {
        newFactoryForTwoClasses(char.class, Character.class, characterAdapter);
    }

    public static final TypeAdapter<String> stringAdapter = new StringTypeAdapter();

    static {
        newFactory(String.class, stringAdapter);
    }

    public static final TypeAdapter<StringBuilder> stringBuilderAdapter = new StringBuilderTypeAdapter();

    static {
        newFactory(StringBuilder.class, stringBuilderAdapter);
    }

    public static final TypeAdapter<StringBuffer> stringBufferAdapter = new StringBufferTypeAdapter();

    static {
        newFactory(StringBuffer.class, stringBufferAdapter);
    }

    public static final TypeAdapter<URL> urlAdapter = new UrlTypeAdapter();

    static {
        newFactory(URL.class, urlAdapter);
    }

    public static final TypeAdapter<URI> uriAdapter = new UriTypeAdapter();

    static {
        newFactory(URI.class, uriAdapter);
    }

    public static final TypeAdapter<InetAddress> inetAddressTypeAdapter = new InetAddressAdapter();

    static {
        // Real addresses are instances of InetAddress subclasses such as Inet4Address and
        // Inet6Address, hence newTypeHierarchyFactory rather than newFactory.
        newTypeHierarchyFactory(InetAddress.class, inetAddressTypeAdapter);
    }

    public static final TypeAdapter<UUID> uuidAdapter = new UuidAdapter();

    static {
        newFactory(UUID.class, uuidAdapter);
    }

    public static final TypeAdapter<Currency> currencyAdapter = new CurrencyTypeAdapter().nullSafe();

    static {
        newFactory(Currency.class, currencyAdapter);
    }

    public static final TypeAdapter<Calendar> calendarAdapter = new CalendarTypeAdapter();

    static {
        // Gives the factory both the base Calendar class and its GregorianCalendar subclass, with
        // one adapter typed for the base.
        newSubtypeFactory(Calendar.class, GregorianCalendar.class, calendarAdapter);
    }

    public static final TypeAdapter<Locale> localeAdapter = new LocaleTypeAdapter();

    static {
        newFactory(Locale.class, localeAdapter);
    }

    public static final TypeAdapter<JsonElement> jsonElementAdapter = new JsonElementTypeAdapter();

    static {
        // JsonObject, JsonArray, JsonPrimitive and JsonNull all extend JsonElement, so the adapter
        // is given the whole hierarchy.
        newTypeHierarchyFactory(JsonElement.class, jsonElementAdapter);
    }

    /**
     * Each helper only constructs its factory class; the matching rules live in those classes.
     */
    public static <T> TypeAdapterFactory newFactory(final Class<T> type, final TypeAdapter<T> typeAdapter) {
        return new ExactTypeAdapterFactory(type, typeAdapter);
    }

    /**
     * The ? super T bound lets a wider adapter serve both classes. For example, byteAdapter, a
     * TypeAdapter<Number>, is paired with byte.class and Byte.class.
     */
    public static <T> TypeAdapterFactory newFactoryForTwoClasses(
            final Class<T> unboxed, final Class<T> boxed, final TypeAdapter<? super T> typeAdapter) {
        return new BoxedTypeAdapterFactory(unboxed, boxed, typeAdapter);
    }


    public static <T> TypeAdapterFactory newTypeHierarchyFactory(
            Class<T> clazz, TypeAdapter<T> adapter) {
        return new TypeHierarchyAdapterFactory(clazz, adapter);
    }

    /**
     * subclazz must extend clazz, and the adapter may be typed for clazz or any supertype of it.
     */
    public static <TT> TypeAdapterFactory newSubtypeFactory(
            Class<TT> clazz, Class<? extends TT> subclazz, TypeAdapter<? super TT> adapter) {
        return new SubtypeAdapterFactory(clazz, subclazz, adapter);
    }
}
