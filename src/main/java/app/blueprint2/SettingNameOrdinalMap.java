/*
 * At class load, builds an array indexed by SettingName ordinal in which Text, TextVariables,
 * Image and Video map to 1 through 4, giving switches fixed branch numbers. Any constant not
 * listed keeps slot 0.
 */
package app.blueprint2;

import ai.leonardo.blueprints.InputItem$SettingName;

// Ordinal lookup table for switches over InputItem.SettingName.
public abstract class SettingNameOrdinalMap {
    public static final int[] $SwitchMap$ai$leonardo$blueprints$InputItem$SettingName;

    static {
        int[] is = new int[InputItem$SettingName.values().length];
        // Each store has its own catch, so a constant missing from the enum at run time leaves its
        // slot 0 rather than failing class initialisation.
        try {
            is[InputItem$SettingName.Text.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[InputItem$SettingName.TextVariables.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[InputItem$SettingName.Image.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[InputItem$SettingName.Video.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ai$leonardo$blueprints$InputItem$SettingName = is;
    }
}
