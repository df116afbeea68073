package unnamed;

// Maps RemovalReason constants to switch case numbers.
public abstract class RemovalReasonSwitchTable {
    public static final int[] $SwitchMap$unnamed$RemovalReason = new int[RemovalCause.values().length];

    static {
        $SwitchMap$unnamed$RemovalReason[RemovalCause.EXPIRE.ordinal()] = 1;
        $SwitchMap$unnamed$RemovalReason[RemovalCause.EXPLICIT.ordinal()] = 2;
    }
}
