/*
 * Empty generic interface that declares no methods.
 */
package unnamed;

public interface TypedMarker<T> {}
