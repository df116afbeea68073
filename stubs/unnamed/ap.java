// Stands in for the obfuscated two-argument function interface (Rx BiFunction-style, with its method named a).
package unnamed;

public interface ap {
    Object a(Object first, Object second);
}
