// Stands in for the ad library's ad request factory, built from its dependencies.
package unnamed;

public class AdRequestFactory {
    public AdRequestFactory(Object... dependencies) {
    }
}
