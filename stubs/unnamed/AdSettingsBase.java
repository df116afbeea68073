// Stands in for ExoPlayer's TrackSelectionParameters: five base values, compared, hashed and parcelled.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public abstract class AdSettingsBase implements Parcelable {
    public final String bundleType;
    public final String pageId;
    public final int templateType;
    public final boolean nativeEnabled;
    public final int unitSize;

    public AdSettingsBase(String bundleType, String pageId, int templateType, boolean nativeEnabled, int unitSize) {
        this.bundleType = bundleType;
        this.pageId = pageId;
        this.templateType = templateType;
        this.nativeEnabled = nativeEnabled;
        this.unitSize = unitSize;
    }

    public AdSettingsBase(Parcel in) {
        this(in.readString(), in.readString(), in.readInt(), in.readInt() != 0, in.readInt());
    }

    @Override
    public boolean equals(Object obj) {
        // Accepts any AdSettingsBase subclass here, so objects of two different subclasses with
        // equal fields compare equal; ExoPlayer's TrackSelectionParameters rejects them by
        // comparing getClass().
        if (!(obj instanceof AdSettingsBase)) {
            return false;
        }
        AdSettingsBase other = (AdSettingsBase) obj;
        return Objects.equals(bundleType, other.bundleType) && Objects.equals(pageId, other.pageId)
                && templateType == other.templateType && nativeEnabled == other.nativeEnabled && unitSize == other.unitSize;
    }

    @Override
    public int hashCode() {
        return Objects.hash(bundleType, pageId, templateType, nativeEnabled, unitSize);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bundleType);
        dest.writeString(pageId);
        dest.writeInt(templateType);
        ParcelHelper.writeBoolean(dest, nativeEnabled);
        dest.writeInt(unitSize);
    }
}
