// Stands in for ExoPlayer's TrackGroupArray, the key of a slot entry.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class SlotKey implements Parcelable {
    public static final Creator<SlotKey> CREATOR = new Creator<SlotKey>() {
        @Override
        public SlotKey createFromParcel(Parcel in) {
            return new SlotKey(in.readString());
        }

        @Override
        public SlotKey[] newArray(int size) {
            return new SlotKey[size];
        }
    };

    /**
     * Keys on one name string; ExoPlayer's TrackGroupArray holds track groups and compares those
     * groups in equals.
     */
    public final String name;

    public SlotKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SlotKey && Objects.equals(name, ((SlotKey) other).name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }
}
