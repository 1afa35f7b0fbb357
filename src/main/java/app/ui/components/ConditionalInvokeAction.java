/*
 * Runs a first callback and then exactly one of two follow-up callbacks, chosen from two captured
 * booleans, and returns the shared unit value so it fits wherever a no-argument action is
 * expected.
 */
package app.ui.components;

import kotlin.jvm.functions.Function0;
import app.lazy.UnitValue;

/**
 * Runs the first action, then one of two further actions depending on both flags.
 */
public final class ConditionalInvokeAction implements Function0 {

    public final Function0 $showLabels;
    public final Function0 $edgePadding;
    public final Function0 $otherwise;
    public final boolean $isActive;
    public final boolean $height;

    public ConditionalInvokeAction(Function0 showLabels, Function0 edgePadding, Function0 otherwise, boolean isActive, boolean height) {
        this.$showLabels = showLabels;
        this.$edgePadding = edgePadding;
        this.$otherwise = otherwise;
        this.$isActive = isActive;
        this.$height = height;
    }

    @Override
    public final Object invoke() {
        // $showLabels always runs first; $edgePadding follows only when both flags are true, so
        // true with false runs $otherwise.
        this.$showLabels.invoke();
        (this.$isActive && this.$height ? this.$edgePadding : this.$otherwise).invoke();
        return UnitValue.INSTANCE;
    }
}
