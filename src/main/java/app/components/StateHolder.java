/*
 * At class load, creates one shared Slot preset to the default components bundle and publishes it
 * through STATE.
 */
package app.components;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class StateHolder {

    public static final Slot STATE;

    static {
        DefaultComponents defaults = DefaultComponents.INSTANCE;
        Slot slot = new Slot();
        slot.a = defaults;
        STATE = slot;
        AtomicReferenceFieldUpdater.newUpdater(Slot.class, Object.class, "a");
    }
	
}
