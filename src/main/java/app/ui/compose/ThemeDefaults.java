/*
 * Holds one shared ComposableLambda, built once at class initialization.
 */
package app.ui.compose;

import app.ui.ComposeLambda;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ThemeDefaults {
    public static final ComposableLambda defaultModifier = new ComposableLambda(new ComposeLambda(21), false, -342817194);
}
