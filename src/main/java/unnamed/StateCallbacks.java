/*
 * Abstract callbacks for pause, start and stop lifecycle events.
 */
package unnamed;

public abstract class StateCallbacks {

    public abstract void onPause();

    public abstract void onStart();

    public abstract void onStop();
}
