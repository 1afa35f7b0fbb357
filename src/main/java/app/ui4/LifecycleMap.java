/*
 * Builds a table indexed by Lifecycle.Event ordinal that gives ON_START, ON_STOP and ON_DESTROY
 * the case numbers 1, 2 and 3.
 */
package app.ui4;

import androidx.lifecycle.Lifecycle;

// Ordinal lookup table for switch statements over Lifecycle.Event.
public abstract class LifecycleMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        // Each store has its own try block, so an event missing at run time leaves its slot at 0,
        // which matches none of the listed cases; all other events also stay 0.
        int[] ordinals = new int[Lifecycle.Event.values().length];
        try {
            ordinals[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_DESTROY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = ordinals;
    }
}
