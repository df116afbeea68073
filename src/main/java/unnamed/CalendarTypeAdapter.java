package unnamed;

import java.util.Calendar;

/**
 * Writes a Calendar as an object of its fields, and reads it back, as Gson's own adapter does.
 */
public final class CalendarTypeAdapter extends GsonBuiltInAdapter<Calendar> {
    /**
     * Delegates to Gson's shared static adapter instance.
     */
    public CalendarTypeAdapter() {
        super(com.google.gson.internal.bind.TypeAdapters.CALENDAR);
    }
}
