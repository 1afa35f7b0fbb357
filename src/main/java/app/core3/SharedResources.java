package app.core3;

import app.initializers.IndexedInitializer;
import kotlin.Lazy;
import app.util2.CodecHelpers;

/** Holds a lazily created shared value. */
public abstract class SharedResources {
    /**
     * Wrapped in createSynchronizedLazy, with IndexedInitializer(11) supplying the value.
     */
    public static final Lazy sharedResource = CodecHelpers.createSynchronizedLazy(new IndexedInitializer(11));
}
