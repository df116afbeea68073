// Stands in for ExoPlayer's Parcelable metadata entry base.
package unnamed;

import android.os.Parcelable;

public abstract class ParcelableValue implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
