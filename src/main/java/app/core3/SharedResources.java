package app.core3;

import app.initializers.IndexedInitializer;
import kotlin.Lazy;
import kotlin.LazyKt;

/** Holds a lazily created shared value. */
public abstract class SharedResources {
    /**
     * Wrapped in a synchronized lazy, with IndexedInitializer(11) supplying the value.
     */
    public static final Lazy sharedResource = LazyKt.lazy(new IndexedInitializer(11));
}
