/*
 * Maps ElmeNiaMode ordinals to case numbers: Video 1, Image 2, any other mode 0.
 */
package app.collect;

import ai.leonardo.core.presentation.navigation.ElmeNiaMode;

public abstract class PickerModeSwitchMap {
    public static final int[] $SwitchMap$ai$leonardo$core$presentation$navigation$ElmeNiaMode;

    static {
        int[] switchMap = new int[ElmeNiaMode.values().length];
        // A NoSuchFieldError, thrown if the constant is absent at run time, is caught, leaving
        // that entry at 0.
        try {
            switchMap[ElmeNiaMode.Video.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[ElmeNiaMode.Image.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ai$leonardo$core$presentation$navigation$ElmeNiaMode = switchMap;
    }
}
