package app.designsystem.state;

import app.imagegen.state.ProviderSwitch;

import n9.s2_2;

public abstract class PaletteCache {
    public static final s2_2 errorPalette;
    public static final s2_2 outlinePalette;
    public static final s2_2 primaryPalette;
    public static final s2_2 secondaryPalette;
    public static final s2_2 surfacePalette;
    public static final s2_2 tertiaryPalette;

    static {
        ProviderSwitch provider = new ProviderSwitch(9);
        primaryPalette = new s2_2(provider);
        provider = new ProviderSwitch(10);
        secondaryPalette = new s2_2(provider);
        provider = new ProviderSwitch(11);
        tertiaryPalette = new s2_2(provider);
        provider = new ProviderSwitch(12);
        errorPalette = new s2_2(provider);
        provider = new ProviderSwitch(13);
        surfacePalette = new s2_2(provider);
        provider = new ProviderSwitch(14);
        outlinePalette = new s2_2(provider);
    }
}
