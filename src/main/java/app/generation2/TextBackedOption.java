package app.generation2;

import android.os.Parcelable;

import app.task.SwitchSupplier;
import app.util2.CodecHelpers;

import app.lazy.Lazy2;

public abstract class TextBackedOption implements Parcelable {
    public final Lazy2 lazyText = CodecHelpers.createSynchronizedLazy(
            new SwitchSupplier(2, this));

    /**
     * The value is computed once per instance on first call. The cast requires the supplier to
     * yield a String.
     */
    public final String getText() {
        return (String) lazyText.getValue();
    }
}
