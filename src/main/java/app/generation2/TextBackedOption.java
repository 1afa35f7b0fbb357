package app.generation2;

import android.os.Parcelable;

import app.task.VersionNameSupplier;
import app.util2.CodecHelpers;

import kotlin.Lazy;

public abstract class TextBackedOption implements Parcelable {
    public final Lazy lazyText = CodecHelpers.createSynchronizedLazy(
            new VersionNameSupplier(this));

    /**
     * The value is computed once per instance on first call. The cast requires the supplier to
     * yield a String.
     */
    public final String getText() {
        return (String) lazyText.getValue();
    }
}
