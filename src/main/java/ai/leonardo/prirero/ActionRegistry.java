package ai.leonardo.prirero;

import app.lazy.Lazy2;

import app.model4.LazyValueFactory;

import app.util2.CodecHelpers;

public abstract class ActionRegistry {
    public static final Lazy2 actionFactory;

    static {
        // Built once in the static initializer through createSynchronizedLazy, unlike the
        // PUBLICATION-mode lazies in app.model4.
        actionFactory = CodecHelpers.createSynchronizedLazy(new LazyValueFactory(14));
    }
}
