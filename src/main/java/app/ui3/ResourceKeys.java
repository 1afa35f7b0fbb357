/*
 * Holds NAMED_KEYS, a Kotlin Lazy built through LazyInitializer(23).
 */
package app.ui3;

import app.lazyinit.LazyInitializer;

public abstract class ResourceKeys {
    public static final kotlin.Lazy NAMED_KEYS = gk.a0_2.x(new LazyInitializer(23));
}
