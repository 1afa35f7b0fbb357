/*
 * Holds one static, lazily computed value built from a DefaultsProvider and shared by every
 * caller.
 */
package app.editor;

import app.configuration.DefaultsProvider;

public abstract class SharedLazyValues {

    public static final kotlin.Lazy valueLazy = kotlin.LazyKt.lazy(new DefaultsProvider(29));
}
