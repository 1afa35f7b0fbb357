/*
 * The theme values of the current composition as the lowered composable bodies read them, by the
 * names they call (ThemeAccessorsKt.getSemanticColors(composer), .a(composer), ...), each handed to
 * the shared theme bridge b3.g_2.
 */
package app.theme;

import androidx.compose.runtime.Composer;

/** The current theme's colors, gradients and typography, read with the composer passed by hand. */
public final class ThemeAccessorsKt {

    /** Public for ThemeVariant, whose Companion is an instance of this class. */
    public ThemeAccessorsKt() {
    }

    /** The current theme's color tree. */
    public static SemanticColors getSemanticColors(Composer composer) {
        return b3.g_2.a(composer);
    }

    /** The current theme's color tree (the same as {@link #getSemanticColors}). */
    public static SemanticColors colors(Composer composer) {
        return b3.g_2.a(composer);
    }

    /** The current theme's color tree (the same as {@link #getSemanticColors}). */
    public static SemanticColors semanticColors(Composer composer) {
        return b3.g_2.a(composer);
    }

    /** The current theme's color tree (the same as {@link #getSemanticColors}). */
    public static SemanticColors getAppTheme(Composer composer) {
        return b3.g_2.a(composer);
    }

    /** The current theme's color tree, under its short name. */
    public static SemanticColors a(Composer composer) {
        return b3.g_2.a(composer);
    }

    /** The current theme's gradients. */
    public static Gradients getGradients(Composer composer) {
        return b3.g_2.b(composer);
    }

    /** The current theme's gradients (the same as {@link #getGradients}). */
    public static Gradients gradients(Composer composer) {
        return b3.g_2.b(composer);
    }

    /** The current theme's gradients, under their short name. */
    public static Gradients b(Composer composer) {
        return b3.g_2.b(composer);
    }

    /** The current theme's typography. */
    public static Typography getThemeColors(Composer composer) {
        return b3.g_2.c(composer);
    }

    /** The current theme's typography (the same as {@link #getThemeColors}). */
    public static Typography typography(Composer composer) {
        return b3.g_2.c(composer);
    }

    /** The current theme's typography, under its short name. */
    public static Typography c(Composer composer) {
        return b3.g_2.c(composer);
    }

    /** The spacing and dimension tokens, which are the same in every theme. */
    public static app.designsystem.state.Dimens spacing(Composer composer) {
        return app.designsystem.state.Dimens.INSTANCE;
    }

    /** Fails unless the current theme is the dark theme. */
    public static void checkDarkTheme(Composer composer) {
        b3.g_2.d(composer);
    }
}
