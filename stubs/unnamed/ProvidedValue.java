package unnamed;

// Stands in for a value handed out by a ConstantProvider (type only).
public class ProvidedValue {
}
