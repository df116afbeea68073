// Stands in for the checked exception an HttpCodec raises when it cannot read a response's headers.
package unnamed;

public class HeaderReadException extends Exception {
}
