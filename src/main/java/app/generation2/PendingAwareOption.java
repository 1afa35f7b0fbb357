package app.generation2;

import android.os.Parcelable;

import app.task.StatusNameSupplier;
import kotlin.LazyKt;

import kotlin.Lazy;

/**
 * Base parcelable class for options with a lazily computed state.
 */
public abstract class PendingAwareOption implements Parcelable {
    public final Lazy lazyState = LazyKt.lazy(
            new StatusNameSupplier(this));

    /**
     * True only for Failed and Complete instances; every other subtype returns false.
     */
    public final boolean isPending() {
        return this instanceof Failed || this instanceof Complete;
    }
}
