// Stands in for the ad service's snap id generator: one id per client id and index.
package unnamed;

public final class SnapIdGenerator {
    public static final SnapIdGenerator INSTANCE = new SnapIdGenerator();

    public final String generate(String clientId, int index) {
        return clientId + "_" + index;
    }
}
