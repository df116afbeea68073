/*
 * Builds an analytics event key from a metric category and up to five custom dimensions, each
 * stored as a name followed by its value. Every add method returns the same builder so calls can
 * be chained. Equality, hashing and the text form all depend on both the category and the
 * dimension list.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Helper with builder-like semantics that collects custom dimensions as name and value entries.
 */
public final class AnalyticsEventBuilder<T extends Enum<T> & MetricName<T>> {

  /**
   * Flat list that alternates names and values, so index 0 holds a name, 1 its value, 2 the next
   * name, and so on.
   */
  public final ArrayList<String> customDimensions;
  public final MetricName<T> category;

  public AnalyticsEventBuilder(MetricName<T> category,
      ArrayList<String> customDimensions) {
    this.category = category;
    this.customDimensions = customDimensions;
  }

  /**
   * Kotlin default-argument constructor: when bit 2 of mask is set, the given list is ignored and
   * an empty list with capacity 10 is used instead. The category is always passed through.
   */
  public AnalyticsEventBuilder(MetricName category, ArrayList customDimensions,
      int mask, DefaultConstructorMarker defaultConstructorMarker) {
    this(category, (mask & 2) != 0 ? new ArrayList(10) : customDimensions);
  }

  public final AnalyticsEventBuilder<T> addDimension(String name, String value) {
    // The catch block rethrows any throwable unchanged through sneakyThrow, so the limit exception
    // reaches the caller without a throws clause.
    try {
      // Each dimension uses two list slots, so five dimensions fill ten entries.
      if (this.customDimensions.size() >= 10) {
        // A sixth dimension is rejected before anything is added, so the list never holds a lone
        // name without its value.
        throw new InvalidMetricException("Cannot have more than 5 custom dimensions");
      }
      this.customDimensions.add(name);
      this.customDimensions.add(value);
      return this;
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  public final AnalyticsEventBuilder<T> addBooleanDimension(String name, boolean value) {
    return addDimension(name, String.valueOf(value));
  }

  public final AnalyticsEventBuilder<T> addEnumDimension(String name, Enum<?> value) {
    // Stores the enum constant's declared name, not its toString text.
    return addDimension(name, value.name());
  }

  /**
   * Two builders are equal only when their dimension lists hold the same names and values in the
   * same order.
   */
  public final boolean equals(Object obj) {
    return (obj instanceof AnalyticsEventBuilder) && Intrinsics
        .areEqual(this.category, ((AnalyticsEventBuilder) obj).category) && Intrinsics
        .areEqual(this.customDimensions, ((AnalyticsEventBuilder) obj).customDimensions);
  }

  public final int hashCode() {
    return Objects.hash(this.category, this.customDimensions);
  }

  public final String toString() {
    return this.category + " with " + this.customDimensions;
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
    throw (E) thrown;
  }
}
