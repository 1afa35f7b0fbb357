/*
 * Holds a shared `CompositeScope` built from three nulls and 1, a mutable `cached` slot, and a
 * boolean-boxing helper.
 */
package app.coroutines;

import app.compose2.CompositeScope;

public abstract class Defaults {
    public static final CompositeScope EMPTY = new CompositeScope(null, null, null, 1);

    public static CompositeScope cached;

    public static final Boolean box(boolean z) {
        return z;
    }
}
