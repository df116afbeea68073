/*
 * JsonElement with one shared instance. Every instance equals every other, they share one hash
 * code, and deepCopy returns INSTANCE instead of copying.
 */
package unnamed;

import com.google.gson.JsonElement;

public final class SingletonKey extends JsonElement {
   public static final SingletonKey INSTANCE = new SingletonKey();

   @Deprecated
   public SingletonKey() {
   }

   @Override
   public SingletonKey deepCopy() {
      return INSTANCE;
   }

   @Override
   public boolean equals(Object o) {
      return this == o || o instanceof SingletonKey;
   }

   @Override
   public int hashCode() {
      return SingletonKey.class.hashCode();
   }
}
