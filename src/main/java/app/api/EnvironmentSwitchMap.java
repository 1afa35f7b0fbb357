package app.api;

import app.model2.Environment2;

// Switch indices for the environment enum.
public abstract class EnvironmentSwitchMap {

    /**
     * Indexed by Environment2 ordinal: DEV maps to 1, PRODUCTION to 2, and any other constant
     * stays 0.
     */
    public static final int[] $SwitchMap$app$model2$Environment2;

    static {
        int[] is = new int[Environment2.values().length];
        try {
            is[Environment2.DEV.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Environment2.PRODUCTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model2$Environment2 = is;
    }
}
