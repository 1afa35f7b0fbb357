/*
 * Holds one static, lazily computed value built from a DefaultsProvider and shared by every
 * caller.
 */
package app.editor;

import app.configuration.DefaultsProvider;
import app.util4.Utils;

public abstract class SharedLazyValues {

    public static final fx.s_2 valueLazy = Utils.synchronizedLazy(new DefaultsProvider(29));
}
