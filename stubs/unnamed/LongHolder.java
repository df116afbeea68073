// Stands in for Kotlin's Ref.LongRef (field named value): a shared start mark.
package unnamed;

public class LongHolder {
    public long value;
}
