/*
 * Builds, once when the class loads, a table from ToggleState ordinals to small integers for use
 * in switches.
 */
package app.billing4;

import state.ToggleState;

// Maps toggle states to the indices used by switch statements.
public abstract class ToggleStateMap {
    /**
     * Indexed by ordinal: On maps to 1, Indeterminate to 2, Off to 3, and any other constant to 0.
     */
    public static final int[] $SwitchMap$state$ToggleState;

    static {
        int[] ordinals = new int[ToggleState.values().length];
        // Each entry is set in its own try, so a constant missing at run time raises
        // NoSuchFieldError, leaves only its slot at 0, and does not stop the rest.
        try {
            ordinals[ToggleState.On.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ToggleState.Indeterminate.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ToggleState.Off.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$state$ToggleState = ordinals;
    }
}
