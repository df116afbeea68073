/*
 * A Parcelable start/end pair of longs that can also be read from a byte stream, where the start
 * is an optional 33-bit offset and the end is derived from the start.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimeRange extends ParcelableValue {
    public static final Parcelable.Creator<TimeRange> CREATOR = new Parcelable.Creator<TimeRange>() {
        @Override
        public TimeRange createFromParcel(Parcel in) {
            // The two longs are read as start then end, the same order in which writeToParcel
            // writes them; changing only one side would swap the values.
            return new TimeRange(in.readLong(), in.readLong());
        }

        @Override
        public TimeRange[] newArray(int size) {
            return new TimeRange[size];
        }
    };

    public final long start;
    public final long end;

    public TimeRange(long start, long end) {
        this.start = start;
        this.end = end;
    }

    // The 33-bit value is wrapped after the adjustment is added; without the flag bit there is no time.
    public static long readOffset(ParsableByteArray parsableByteArray, long adjustment) {
        long header = parsableByteArray.readUnsignedByte();
        // For example, header 0x81 with a next word of 0xFFFFFFFF and an adjustment of 1 gives
        // 2^33 - 1 + 1, which the mask wraps to 0. Without bit 0x80, only the header byte is
        // consumed and -9223372036854775807 is returned.
        return (header & 128) != 0 ? ((((header & 1) << 32) | parsableByteArray.readUnsignedInt()) + adjustment) & 8589934591L : -9223372036854775807L;
    }

    public static TimeRange readRange(ParsableByteArray parsableByteArray, long adjustment, OffsetResolver offsetResolver) {
        long readOffset = readOffset(parsableByteArray, adjustment);
        // The resolver receives the start even when it is the -9223372036854775807 value.
        return new TimeRange(readOffset, offsetResolver.resolve(readOffset));
    }

    @Override // unnamed.ParcelableValue
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.start);
        parcel.writeLong(this.end);
    }
}
