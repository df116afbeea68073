// Stands in for Kotlin's Ref.LongRef as the ad library names it: value where Kotlin has element.
package unnamed;

public final class MutableLong {
    public long value;
}
