/*
 * Holds an atomic reference that starts as null and a Mutex, both created new with each instance.
 */
package app.tasks;

import kotlinx.coroutines.sync.Mutex;

import java.util.concurrent.atomic.AtomicReference;

public final class PendingState {
   public final AtomicReference pending = new AtomicReference<>(null);
   public final Mutex channel = kotlinx.coroutines.sync.MutexKt.Mutex(false);

   public PendingState() {
   }
}
