/*
 * Value holder for an optional latitude and longitude, with null-safe equality and hashing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GeoLocation {

  public final Double latitude;
  public final Double longitude;

  public GeoLocation(Double latitude, Double longitude) {
    this.latitude = latitude;
    this.longitude = longitude;
  }

  /**
   * Coordinates are compared with null-safe Double equality, so two locations with null latitude
   * and longitude are equal.
   */
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof GeoLocation) {
        GeoLocation geoLocation = (GeoLocation) obj;
        if (Intrinsics.areEqual(this.latitude, geoLocation.latitude) && Intrinsics
            .areEqual(this.longitude, geoLocation.longitude)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  /**
   * Each null coordinate counts as 0, and the latitude hash is multiplied by 31 before the
   * longitude hash is added; two null coordinates give 0.
   */
  public int hashCode() {
    int longitudeHash = 0;
    Double latitude = this.latitude;
    int hashCode = (latitude != null ? latitude.hashCode() : 0) * 31;
    Double longitude = this.longitude;
    if (longitude != null) {
      longitudeHash = longitude.hashCode();
    }
    return hashCode + longitudeHash;
  }

  /**
   * Produces text such as Location(latitude=1.5, longitude=null).
   */
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("Location(latitude=");
    sb.append(this.latitude);
    sb.append(", longitude=");
    sb.append(this.longitude);
    sb.append(")");
    return sb.toString();
  }
}
