/*
 * Maps each lifecycle event ordinal to a switch case number. ON_START maps to 1, ON_STOP maps to
 * 2, and every other event stays 0.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;

// Lookup table used when switching over lifecycle events.
public abstract class LifecycleEventMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] map = new int[Lifecycle.Event.values().length];
        try {
            map[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
    }
}
