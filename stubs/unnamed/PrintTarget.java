// Stands in for RxJava's package-private CompositeException.PrintStreamOrWriter: a target that prints lines.
package unnamed;

public abstract class PrintTarget {
    public abstract void printLine(Object line);
}
