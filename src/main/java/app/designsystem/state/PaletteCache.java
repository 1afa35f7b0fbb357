/*
 * Composition locals for the design system. Six palette locals take their defaults from
 * ProviderSwitch instances with indices 9 to 14. Two more locals hold SelectionState and
 * ToggleState and throw when read without a provider. All eight are static locals, so a newly
 * provided value recomposes everything under the provider, not only the composables that read it.
 */
package app.designsystem.state;

import app.imagegen.state.ProviderSwitch;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class PaletteCache {
    public static final StaticProvidableCompositionLocal errorPalette;
    public static final StaticProvidableCompositionLocal outlinePalette;
    public static final StaticProvidableCompositionLocal primaryPalette;
    public static final StaticProvidableCompositionLocal secondaryPalette;
    public static final StaticProvidableCompositionLocal surfacePalette;
    public static final StaticProvidableCompositionLocal tertiaryPalette;

    /** The screen's selection state; the screen root (app.pritazo.ContentLambda) provides it. */
    public static final StaticProvidableCompositionLocal<SelectionState> localSelection =
            new StaticProvidableCompositionLocal<>(() -> {
                throw new IllegalStateException("No SelectionState provided");
            });

    /** The bottom bar's visibility state; the screen root (app.pritazo.ContentLambda) provides it. */
    public static final StaticProvidableCompositionLocal<ToggleState> localToggle =
            new StaticProvidableCompositionLocal<>(() -> {
                throw new IllegalStateException("No ToggleState provided");
            });

    static {
        // Indices pair with palettes as primary 9, secondary 10, tertiary 11, error 12, surface 13
        // and outline 14; a palette's default changes if its index does.
        ProviderSwitch provider = new ProviderSwitch(9);
        primaryPalette = new StaticProvidableCompositionLocal(provider);
        provider = new ProviderSwitch(10);
        secondaryPalette = new StaticProvidableCompositionLocal(provider);
        provider = new ProviderSwitch(11);
        tertiaryPalette = new StaticProvidableCompositionLocal(provider);
        provider = new ProviderSwitch(12);
        errorPalette = new StaticProvidableCompositionLocal(provider);
        provider = new ProviderSwitch(13);
        surfacePalette = new StaticProvidableCompositionLocal(provider);
        provider = new ProviderSwitch(14);
        outlinePalette = new StaticProvidableCompositionLocal(provider);
    }
}
