// Stands in for a value handed out by a ConstantProvider (type only).
package unnamed;

public class ProvidedValue {
}
