/*
 * Maps Lifecycle.Event ordinals to small case numbers for a switch: ON_PAUSE to 1, ON_RESUME to 2,
 * and every other event to 0. Each store sits in its own try block, so a constant missing at run
 * time only leaves its own slot at 0.
 */
package app.ui.components;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] events = new int[Lifecycle.Event.values().length];
        try {
            events[Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            events[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = events;
    }
}
