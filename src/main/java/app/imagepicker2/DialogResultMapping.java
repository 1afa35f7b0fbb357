/*
 * At class load, maps k6_2 ordinals to case numbers: ActionPerformed to 1, Dismissed to 2, and any
 * other constant to 0.
 */
package app.imagepicker2;

import app.ui.panel.k6_2;

// Ordinal lookup table for switches over the snackbar result.
public abstract class DialogResultMapping {
    public static final int[] $SwitchMap$z9$k6_2;

    static {
        int[] mapping = new int[k6_2.values().length];
        try {
            mapping[k6_2.ActionPerformed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[k6_2.Dismissed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$z9$k6_2 = mapping;
    }
}
