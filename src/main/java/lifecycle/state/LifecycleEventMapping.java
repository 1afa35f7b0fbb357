/*
 * Builds, once at class load, an array indexed by Lifecycle.Event ordinal that maps ON_START to 1
 * and ON_STOP to 2. Every other event keeps 0.
 */
package lifecycle.state;

import androidx.lifecycle.Lifecycle;

// Ordinal lookup table for switches over Lifecycle.Event.
public abstract class LifecycleEventMapping {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] iArr = new int[Lifecycle.Event.values().length];
        // A NoSuchFieldError for an event absent at run time is swallowed, so that slot simply
        // stays 0.
        try {
            iArr[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = iArr;
    }
}
