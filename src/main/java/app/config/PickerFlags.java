/*
 * Holds two AtomicBoolean flags, busy and initialized, both starting false and readable across
 * threads.
 */
package app.config;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PickerFlags {
   public final AtomicBoolean isBusy = new AtomicBoolean(false);
   public final AtomicBoolean isInitialized = new AtomicBoolean(false);
}
