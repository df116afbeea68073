// Stands in for the Dagger-generated marker argument of the component's synthetic accessor constructor.
package unnamed;

public final class ComponentAccessMarker {
}
