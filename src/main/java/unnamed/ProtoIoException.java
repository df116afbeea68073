/*
 * Abstract IOException base type with no members of its own.
 */
package unnamed;

import java.io.IOException;

public abstract class ProtoIoException extends IOException {
}
