// Stands in for the ExoPlayer-style database/store exception thrown by a record store.
package unnamed;

public class StoreException extends Exception {
}
