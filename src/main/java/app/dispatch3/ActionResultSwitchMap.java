/*
 * Fills a table indexed by SnackbarResult ordinal with 1 for ActionPerformed and 2 for Dismissed.
 * Any other constant keeps 0, and a constant absent at run time is skipped by catching
 * NoSuchFieldError.
 */
package app.dispatch3;

import app.material.SnackbarResult;

// Switch table mapping SnackbarResult constants to case labels.
public abstract class ActionResultSwitchMap {
    public static final int[] $SwitchMap$app$material$SnackbarResult;

    static {
        int[] is = new int[SnackbarResult.values().length];
        try {
            is[SnackbarResult.ActionPerformed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SnackbarResult.Dismissed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$material$SnackbarResult = is;
    }
}
