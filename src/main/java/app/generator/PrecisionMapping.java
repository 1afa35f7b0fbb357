/*
 * Builds ordinal tables for two enums once at class load. UpscaleMode Precise and Creative become
 * cases 1 and 2, and CreativityLevel Low, Mid and High become 1, 2 and 3.
 */
package app.generator;

import app.norvevel.CreativityLevel;

import app.norvevel.UpscaleMode;

// Maps enum ordinals to the case labels of switches over the upscale settings
public abstract class PrecisionMapping {
    public static final int[] $SwitchMap$app$norvevel$UpscaleMode;
    public static final int[] $SwitchMap$app$norvevel$CreativityLevel;

    static {
        // The arrays are sized from values(), so any constant not listed keeps 0. A constant
        // missing at run time is skipped by the NoSuchFieldError catch rather than stopping class
        // load.
        int[] ordinals = new int[UpscaleMode.values().length];
        try {
            ordinals[UpscaleMode.Precise.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[UpscaleMode.Creative.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$norvevel$UpscaleMode = ordinals;
        int[] levelOrdinals = new int[CreativityLevel.values().length];
        try {
            levelOrdinals[CreativityLevel.Low.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            levelOrdinals[CreativityLevel.Mid.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            levelOrdinals[CreativityLevel.High.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$norvevel$CreativityLevel = levelOrdinals;
    }
}
