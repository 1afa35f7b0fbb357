/*
 * Lookup table from ContentPhase ordinals to small case numbers, filled once when the class loads.
 */
package ui.transition;

public abstract class TransitionStateMap {
    // Maps each phase's ordinal to its case index.
    public static final int[] $SwitchMap$ui$transition$ContentPhase;

    static {
        int[] ordinals = new int[ContentPhase.values().length];
        // A phase missing at run time leaves its slot at 0 instead of failing class loading;
        // phases that are not listed also read 0.
        try {
            ordinals[ContentPhase.Visible.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ContentPhase.PreEnter.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ContentPhase.PostExit.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ui$transition$ContentPhase = ordinals;
    }
}
