package app.core3;

import app.initializers.IndexedInitializer;
import app.lazy.Lazy2;
import app.util2.CodecHelpers;

/** Holds a lazily created shared value. */
public abstract class SharedResources {
    /**
     * Wrapped in createSynchronizedLazy, with IndexedInitializer(11) supplying the value.
     */
    public static final Lazy2 sharedResource = CodecHelpers.createSynchronizedLazy(new IndexedInitializer(11));
}
