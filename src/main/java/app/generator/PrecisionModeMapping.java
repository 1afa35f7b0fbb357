package app.generator;

import app.norvevel.UpscaleMode;

// Maps enum ordinals to the case labels of switches over UpscaleMode
public abstract class PrecisionModeMapping {
    public static final int[] $SwitchMap$app$norvevel$UpscaleMode;

    static {
        int[] ordinals = new int[UpscaleMode.values().length];
        try {
            ordinals[UpscaleMode.Precise.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[UpscaleMode.Creative.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$norvevel$UpscaleMode = ordinals;
    }
}
