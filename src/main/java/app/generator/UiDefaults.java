/*
 * Holds two zero spacing constants and surfaceTheme, a ComposableLambda built once at class load from a
 * ComposeSlotLambda.
 */
package app.generator;

import app.compose.dispatch.ComposeSlotLambda;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class UiDefaults {
    public static final int defaultMargin = 0;
    public static final int defaultPadding = 0;
    public static final ComposableLambda surfaceTheme;

    static {
        ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(583355474, false, new ComposeSlotLambda(23));
        surfaceTheme = composableLambda;
    }
}
