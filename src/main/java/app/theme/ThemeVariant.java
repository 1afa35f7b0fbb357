/*
 * Each variant bundles a light flag, semantic colors and typography, and derives its gradients
 * from its colors on first request.
 */
package app.theme;

import app.collections.TrackedList;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.network3.CompatUtils;

public enum ThemeVariant {
    TWENTYSIX_DARK(false, ThemeDefinitions.colors, AppTypography.typography);
    
    public static final ThemeAccessorsKt Companion = new ThemeAccessorsKt();
    /**
     * Built once from values(), so it lists the same constants in declaration order.
     */
    private static final TrackedList entries = CompatUtils.enumEntries(values());
    private final boolean isLight;
    private final Lazy themeGradients$delegate;
    private final SemanticColors themeColors;
    private final Typography themeTypography;

    ThemeVariant(boolean isLight, SemanticColors themeColors, Typography themeTypography) {
        this.isLight = isLight;
        this.themeColors = themeColors;
        this.themeTypography = themeTypography;
        // Kotlin's lazy defaults to synchronized mode, so the gradients are read from themeColors
        // once per constant, on the first getThemeGradients call.
        this.themeGradients$delegate = LazyKt.lazy(() -> themeGradients_delegate$lambda$0(this));
    }

    /**
     * Unlike getThemeGradients, this calls getGradients on every invocation instead of reading the
     * cached value.
     */
    public static Gradients gradientsOf(ThemeVariant themeVariant) {
        return themeGradients_delegate$lambda$0(themeVariant);
    }

    public static TrackedList getEntries() {
        return entries;
    }

    public final boolean isLight() {
        return this.isLight;
    }

    public final SemanticColors getThemeColors() {
        return this.themeColors;
    }

    public final Typography getThemeTypography() {
        return this.themeTypography;
    }

    public final Gradients getThemeGradients() {
        return (Gradients) this.themeGradients$delegate.getValue();
    }

    private static final Gradients themeGradients_delegate$lambda$0(ThemeVariant themeVariant) {
        return themeVariant.themeColors.getGradients();
    }
}
