package app.imagepicker2;

/**
 * Ordinal lookup table used when switching over the snackbar result.
 */
public abstract class ActionResultSwitchMap {
    /**
     * Slot value 1 means ActionPerformed, 2 means Dismissed; other slots stay 0.
     */
    public static final int[] $SwitchMap$s9$b7_2;

    static {
        // Each try isolates one constant so a missing one leaves only its slot at 0.
        int[] ordinals = new int[s9.b7_2.values().length];
        try {
            ordinals[s9.b7_2.ActionPerformed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[s9.b7_2.Dismissed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$s9$b7_2 = ordinals;
    }
}
