// Stands in for ExoPlayer's DefaultTrackSelector.ParametersBuilder: builds settings with no values set.
package unnamed;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

public class AdSettingsBuilder {
    public AdSettingsBuilder() {
    }

    public AdSettingsBuilder(Context context) {
    }

    /**
     * Gives zeros, false and nulls and ignores any context, unlike ExoPlayer's builder, whose
     * defaults include Integer.MAX_VALUE video size limits.
     */
    public AdSettings build() {
        return new AdSettings(0, 0, 0, 0, false, false, false, 0, 0, false, null, 0, 0, false, false, false, false,
                null, 0, false, 0, false, false, false, 0, new SparseArray<>(), new SparseBooleanArray());
    }
}
