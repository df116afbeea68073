// Stands in for the obfuscated factory interface that NullFactory implements: a(source, context) gives a product or null.
package unnamed;

public interface ew {
    ax a(hx source, ex context);
}
