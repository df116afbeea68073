// Stands in for ExoPlayer's SelectionOverride, the entry of a slot.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class SlotEntry implements Parcelable {
    public static final Creator<SlotEntry> CREATOR = new Creator<SlotEntry>() {
        @Override
        public SlotEntry createFromParcel(Parcel in) {
            return new SlotEntry(in.readInt());
        }

        @Override
        public SlotEntry[] newArray(int size) {
            return new SlotEntry[size];
        }
    };

    /**
     * Keeps and parcels a single index; ExoPlayer's SelectionOverride also holds the selected
     * track indices, which its equals compares.
     */
    public final int index;

    public SlotEntry(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SlotEntry && Objects.equals(index, ((SlotEntry) other).index);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(index);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(index);
    }
}
