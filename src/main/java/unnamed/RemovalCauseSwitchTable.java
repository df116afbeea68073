package unnamed;

// Maps RemovalCause constants to switch case numbers.
public abstract class RemovalCauseSwitchTable {
    /**
     * Constants other than EXPIRE and EXPLICIT stay 0, which matches no case.
     */
    public static final int[] removalCauseCases = new int[RemovalCause.values().length];

    static {
        removalCauseCases[RemovalCause.EXPIRE.ordinal()] = 1;
        removalCauseCases[RemovalCause.EXPLICIT.ordinal()] = 2;
    }
}
