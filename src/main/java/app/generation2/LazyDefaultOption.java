package app.generation2;

import android.os.Parcelable;

import app.navigation2.ValueProvider2;
import app.util2.CodecHelpers;

import app.lazy.Lazy2;

public abstract class LazyDefaultOption implements Parcelable {
    /**
     * One instance is shared by all subclasses and is created once under synchronization.
     */
    public static final Lazy2 defaultValue = CodecHelpers.createSynchronizedLazy(
            new ValueProvider2(27));
}
