// Stands in for the obfuscated source type that an ew factory is handed.
package unnamed;

public class hx {
}
