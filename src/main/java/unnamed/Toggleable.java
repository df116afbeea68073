/*
 * Interface for objects with an enabled flag that can be read and set.
 */
package unnamed;

public interface Toggleable {
   public boolean isEnabled();

   public void setEnabled(boolean enabled);
}
