/*
 * Maps each Lifecycle.Event ordinal to a switch index: ON_PAUSE to 1, ON_RESUME to 2, and every
 * other event to 0.
 */
package app.ui.components;

import androidx.lifecycle.Lifecycle;

// Switch indices for the lifecycle events handled in this package.
public abstract class LifecycleEventMapping {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] mapping = new int[Lifecycle.Event.values().length];
        // If an enum constant is missing at runtime, NoSuchFieldError is caught so the rest of the
        // table still builds.
        try {
            mapping[Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = mapping;
    }
}
