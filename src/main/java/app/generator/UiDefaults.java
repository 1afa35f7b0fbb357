/*
 * Holds two zero spacing constants and surfaceTheme, an oa.e_2 built once at class load from a
 * ComposeSlotLambda.
 */
package app.generator;

import app.compose.dispatch.ComposeSlotLambda;

public abstract class UiDefaults {
    public static final int defaultMargin = 0;
    public static final int defaultPadding = 0;
    public static final oa.e_2 surfaceTheme;

    static {
        oa.e_2 composableLambda = new oa.e_2(new ComposeSlotLambda(23), false, 583355474);
        surfaceTheme = composableLambda;
    }
}
