package unnamed;

// Maps RemovalReason constants to switch case numbers.
public abstract class RemovalReasonSwitchTable {
    public static final int[] $SwitchMap$unnamed$RemovalReason = new int[RemovalReason.values().length];

    static {
        $SwitchMap$unnamed$RemovalReason[RemovalReason.EXPIRE.ordinal()] = 1;
        $SwitchMap$unnamed$RemovalReason[RemovalReason.EXPLICIT.ordinal()] = 2;
    }
}
