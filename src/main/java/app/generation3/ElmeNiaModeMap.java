/*
 * Lookup table from ElmeNiaMode ordinal to switch case: Video maps to 1, Image maps to 2, and any
 * other mode stays 0.
 */
package app.generation3;

import ai.leonardo.core.presentation.navigation.ElmeNiaMode;

public abstract class ElmeNiaModeMap {
    // Switch table indexed by ElmeNiaMode ordinal.
    public static final int[] $SwitchMap$ai$leonardo$core$presentation$navigation$ElmeNiaMode;

    static {
        int[] mapping = new int[ElmeNiaMode.values().length];
        // Catching NoSuchFieldError lets the table still load if a constant is absent from the
        // loaded enum.
        try {
            mapping[ElmeNiaMode.Video.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ElmeNiaMode.Image.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ai$leonardo$core$presentation$navigation$ElmeNiaMode = mapping;
    }
}
