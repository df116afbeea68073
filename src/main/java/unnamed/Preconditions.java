package unnamed;

import android.text.TextUtils;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

/**
 * Static checks for arguments and state.
 */
public abstract class Preconditions {

  /**
   * Checks that an index lies within a range.
   *
   * @throws IndexOutOfBoundsException if {@code index} is less than {@code start} or is not less
   *     than {@code end}.
   */
  public static int checkElementIndex(int index, int start, int end) {
    // The range is half-open: start is allowed and end is not, so an empty range (start equal to
    // end) rejects every index.
    if (index < start || index >= end) {
      throw new IndexOutOfBoundsException();
    } else {
      return index;
    }
  }

  /**
   * Checks that a reference is not null.
   *
   * @param object The instance to be validated for non-null-ness.
   * @throws NullPointerException if {@code object} is null.
   */
  @EnsuresNonNull("#1")
  public static <T> T checkNotNull(T object) {
    if (object == null) {
      throw new NullPointerException();
    } else {
      return object;
    }
  }

  /**
   * Checks that a string is neither null nor empty.
   *
   * @param str The string to be validated as not empty.
   * @throws IllegalArgumentException if {@code str} is null or empty.
   */
  @EnsuresNonNull("#1")
  public static String checkNotEmpty(String str) {
    // TextUtils.isEmpty treats both null and the empty string as empty, so either one throws.
    if (TextUtils.isEmpty(str)) {
      throw new IllegalArgumentException();
    } else {
      return str;
    }
  }

  /**
   * Checks that a condition about an argument holds.
   *
   * @param condition The boolean condition to assert.
   * @throws IllegalArgumentException if {@code condition} is false.
   */
  public static void checkArgument(boolean condition) {
    if (!condition) {
      throw new IllegalArgumentException();
    }
  }

  /**
   * Checks that a condition about an argument holds.
   *
   * @param condition The boolean condition to assert.
   * @param message Object whose string value becomes the exception message.
   * @throws IllegalArgumentException if {@code condition} is false.
   */
  public static void checkArgumentWithMessage(boolean condition, Object message) {
    if (!condition) {
      // String.valueOf turns a null message into the text "null" rather than failing.
      throw new IllegalArgumentException(String.valueOf(message));
    }
  }

  /**
   * Checks that a reference is not null.
   *
   * @param object The instance of an object that needs to be checked for null.
   * @throws IllegalStateException if {@code object} is null.
   */
  @EnsuresNonNull("#1")
  public static <T> T checkStateNotNull(T object) {
    if (object == null) {
      throw new IllegalStateException();
    } else {
      return object;
    }
  }

  /**
   * Checks that a condition about state holds.
   *
   * @param condition The boolean condition to assert.
   * @throws IllegalStateException if {@code condition} is false.
   */
  public static void checkState(boolean condition) {
    if (!condition) {
      throw new IllegalStateException();
    }
  }

  /**
   * Checks that a condition about state holds.
   *
   * @param condition The boolean condition to assert.
   * @param message Object whose string value becomes the exception message.
   * @throws IllegalStateException if {@code condition} is false.
   */
  public static void checkStateWithMessage(boolean condition, Object message) {
    if (!condition) {
      throw new IllegalStateException(String.valueOf(message));
    }
  }
}
