/*
 * Abstract receiver with three int callbacks that every subclass must implement.
 */
package unnamed;

public abstract class IntEventSink {

    public abstract void onGroupOne(int code);
    public abstract void onGroupTwo(int code);
    public abstract void onGroupThree(int code);
}
