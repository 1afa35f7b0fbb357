/*
 * At class load, builds an array indexed by InputType ordinal in which Text, Image, PresetOptions
 * and Video map to 1 through 4, so a switch can branch on small fixed numbers. Any constant not
 * listed keeps slot 0.
 */
package app.blueprint2;

import ai.leonardo.blueprints.InputItem$InputType;

// Ordinal lookup table for switches over InputItem.InputType.
public abstract class InputTypeOrdinalMap {
    public static final int[] $SwitchMap$ai$leonardo$blueprints$InputItem$InputType;

    static {
        int[] is = new int[InputItem$InputType.values().length];
        // Each store has its own catch, so a constant missing from the enum at run time leaves its
        // slot 0 instead of failing the static initialiser.
        try {
            is[InputItem$InputType.Text.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[InputItem$InputType.Image.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[InputItem$InputType.PresetOptions.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[InputItem$InputType.Video.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ai$leonardo$blueprints$InputItem$InputType = is;
    }
}
