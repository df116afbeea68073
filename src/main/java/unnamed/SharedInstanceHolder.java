package unnamed;

public abstract class SharedInstanceHolder {
    /**
     * Created once when the class loads. getInstance passes it through onInstance on every call.
     */
    public static final SharedInstance instance = InstanceHooks.initInstance(new InstanceFactory());

    public static SharedInstance getInstance() {
        return InstanceHooks.onInstance(instance);
    }
}
