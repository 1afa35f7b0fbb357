/*
 * Lists the available themes, here one dark theme. Each bundles its color tree, its typography and
 * a lazily resolved gradients object taken from those colors.
 */
package app.theme;

import app.http2.tasks.DispatchTask;
import app.util4.Utils;

public enum AppTheme {
    TWENTYSIX_DARK(false, ThemeDefinitions.colors, CanvasTypography.typography);

    /**
     * Built once from values(), so it holds the constants in declaration order.
     */
    private static final mx.a_2 entries = io.sentry.config.a_2.w(values());
    public static final ThemeAccessors Companion = new ThemeAccessors();

    private final boolean isLight;
    private final ThemeColors themeColors;
    private final fx.i_2 themeGradients;
    private final TypographyScale themeTypography;

    AppTheme(boolean isLight, ThemeColors themeColors, TypographyScale typographyScale) {
        this.isLight = isLight;
        this.themeColors = themeColors;
        this.themeTypography = typographyScale;
        // Created after the other fields, so the instance handed to the task already holds its
        // colors; getThemeGradients casts the lazy value back to ThemeGradients.
        this.themeGradients = Utils.lazy(new DispatchTask(10, this));
    }

    // Entry point for the lazy gradients initializer.
    public static ThemeGradients gradientsOf(AppTheme appTheme) {
        return resolveGradients(appTheme);
    }

    public static mx.a_2 getEntries() {
        return entries;
    }

    private static final ThemeGradients resolveGradients(AppTheme appTheme) {
        // Returns the gradients already stored in the colors, so no new brushes are built.
        return appTheme.themeColors.gradients;
    }

    public final ThemeColors getThemeColors() {
        return this.themeColors;
    }

    public final ThemeGradients getThemeGradients() {
        return (ThemeGradients) this.themeGradients.getValue();
    }

    public final TypographyScale getThemeTypography() {
        return this.themeTypography;
    }

    public final boolean isLight() {
        return this.isLight;
    }
}
