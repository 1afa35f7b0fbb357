/*
 * Wraps a provider so its value is computed at most once and then cached for every later get call.
 */
package di.scoped;

import provider.Provider2;

public final class ScopedProvider<T> implements Provider2<T> {
    public static final Object UNINITIALIZED = new Object();
    public volatile ScopedProvider2<T> provider;
    public volatile Object value;

    /**
     * Returns the argument unchanged when it is already a ScopedProvider, so a provider is never
     * wrapped twice.
     */
    public static <T> Provider2<T> of(ScopedProvider2<T> provider) {
        if ((Object) provider instanceof ScopedProvider) {
            return provider;
        }
        ScopedProvider<T> scopedProvider = new ScopedProvider<>();
        // A private sentinel marks "not yet computed", which lets a cached null be told apart from
        // an empty slot.
        scopedProvider.value = UNINITIALIZED;
        scopedProvider.provider = provider;
        return scopedProvider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
        // The unsynchronized read of the volatile field is the fast path once a value is cached.
        Object t2 = this.value;
        Object obj = UNINITIALIZED;
        if (t2 == obj) {
            Object t;
            // Double-checked locking: the delegate is called at most once
            synchronized (this) {
                t = this.value;
                if (t == obj) {
                    t = this.provider.get();
                    // A value set during the delegate call means get was re-entered on the same
                    // thread; differing results throw, matching ones are accepted.
                    Object t3 = this.value;
                    if (t3 != obj && t3 != t) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + t3 + " & " + t + ". This is likely due to a circular dependency.");
                    }
                    this.value = t;
                    // Dropping the delegate after caching releases it, since it will not be called
                    // again.
                    this.provider = null;
                }
            }
            return (T) t;
        }
        return (T) t2;
    }
}
