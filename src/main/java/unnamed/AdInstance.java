package unnamed;

/**
 * One ad instance of an InstanceRegistry: its key and the engine and options it was made with.
 */
public final class AdInstance {
    /**
     * All three fields are set once in the constructor and none is checked for null.
     */
    public final String key;
    public final Engine engine;
    public final Options options;

    public AdInstance(String key, Engine engine, Options options) {
        this.key = key;
        this.engine = engine;
        this.options = options;
    }
}
