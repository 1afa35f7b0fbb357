package ai.leonardo.prirero;

import app.lazy.Lazy2;

import app.model4.LazyValueFactory;

import kotlin.LazyKt;

public abstract class ActionRegistry {
    public static final Lazy2 actionFactory;

    static {
        // Built once in the static initializer as a synchronized lazy, unlike the
        // PUBLICATION-mode lazies in app.model4.
        actionFactory = LazyKt.lazy(new LazyValueFactory(14));
    }
}
