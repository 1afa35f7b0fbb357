package app.generation2;

import android.os.Parcelable;

import app.task.SwitchSupplier;
import app.util2.CodecHelpers;

import app.lazy.Lazy2;

/**
 * Base parcelable class for options with a lazily computed state.
 */
public abstract class PendingAwareOption implements Parcelable {
    public final Lazy2 lazyState = CodecHelpers.createSynchronizedLazy(
            new SwitchSupplier(1, this));

    /**
     * True only for Failed and Complete instances; every other subtype returns false.
     */
    public final boolean isPending() {
        return this instanceof Failed || this instanceof Complete;
    }
}
