/*
 * Defers a value to a Function0 and publishes it atomically. The field b starts at the
 * UninitializedValue sentinel, and getValue installs the initializer's result with a
 * compare-and-set on b. Once a result is stored, the initializer reference is dropped.
 */
package app.lazy;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.functions.Function0;

public final class SynchronizedLazyImpl implements Lazy, Serializable {
    // Looks up the field "b" by name.
    public static final AtomicReferenceFieldUpdater valueUpdater = AtomicReferenceFieldUpdater.newUpdater(SynchronizedLazyImpl.class, Object.class, "b");
    public volatile Function0 initializer;
    /**
     * Holds UninitializedValue.INSTANCE until a result is stored; the updater above finds this
     * field by its name.
     */
    public volatile Object b;

    @Override
    public final boolean isInitialized() {
        return this.b != UninitializedValue.INSTANCE;
    }

    @Override
    public final Object getValue() {
        Object current = this.b;
        UninitializedValue uninitializedValue = UninitializedValue.INSTANCE;
        // Fast path: any stored value, including null, is returned without touching the
        // initializer.
        if (current != uninitializedValue) {
            return current;
        }
        Function0 function = this.initializer;
        if (function != null) {
            // Several threads can reach this point together and each run the initializer; only the
            // first compare-and-set wins.
            Object newValue = function.invoke();
            while (true) {
                AtomicReferenceFieldUpdater updater = valueUpdater;
                // On success the initializer is nulled so that whatever it captured can be
                // released.
                if (updater.compareAndSet(this, uninitializedValue, newValue)) {
                    this.initializer = null;
                    return newValue;
                }
                // A failed compare-and-set while b still holds the sentinel retries the loop; once
                // another thread has stored a value, the loop exits so that thread's value is
                // returned.
                if (updater.get(this) != uninitializedValue) {
                    break;
                }
            }
        }
        return this.b;
    }

    @Override
    public final String toString() {
        // Avoids calling getValue before initialization, so printing never runs the initializer.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
