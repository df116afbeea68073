/*
 * Append-only list of primitive longs backed by an array that doubles when full. get checks the
 * index against size, not against capacity, so unused slots cannot be read. toArray returns a copy
 * trimmed to size.
 */
package unnamed;

import java.util.Arrays;

public final class GrowableLongArray {
   public long[] values;
   public int size;

   public GrowableLongArray() {
      this(32);
   }

   public GrowableLongArray(int initialCapacity) {
      this.values = new long[initialCapacity];
   }

   public int size() {
      return this.size;
   }

   public long get(int index) {
      if (index < 0 || index >= this.size) {
         throw new IndexOutOfBoundsException("Invalid index " + index + ", size is " + this.size);
      } else {
         return this.values[index];
      }
   }

   public void add(long addValue) {
      if (this.size == this.values.length) {
         // Doubles the capacity, so the default array grows from 32 to 64 on the 33rd add.
         this.values = Arrays.copyOf(this.values, this.size * 2);
      }

      this.values[this.size++] = addValue;
   }

   public long[] toArray() {
      return Arrays.copyOf(this.values, this.size);
   }
}
