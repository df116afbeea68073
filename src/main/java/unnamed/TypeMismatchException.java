/*
 * ClassCastException subtype that only carries a message.
 */
package unnamed;

public class TypeMismatchException extends ClassCastException {
    public TypeMismatchException(String message) {
        super(message);
    }
}
