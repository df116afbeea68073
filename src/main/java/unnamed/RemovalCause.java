/*
 * Enumerates two removal causes, EXPIRE and EXPLICIT, with no extra state.
 */
package unnamed;

public enum RemovalCause {
   EXPIRE,
   EXPLICIT;
}
