// Stands in for the ad library's entry of an ad in a serve request.
package unnamed;

public final class AdEntry {
}
