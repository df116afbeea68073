// Stands in for the obfuscated product type that an ew factory makes.
package unnamed;

public class ax {
}
