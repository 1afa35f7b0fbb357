package app.api;

import app.model2.Environment;

// Switch indices for the environment enum.
public abstract class EnvironmentSwitchMap {

    /**
     * Indexed by Environment ordinal: DEV maps to 1, PRODUCTION to 2, and any other constant
     * stays 0.
     */
    public static final int[] $SwitchMap$app$model2$Environment;

    static {
        int[] is = new int[Environment.values().length];
        try {
            is[Environment.DEV.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Environment.PRODUCTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model2$Environment = is;
    }
}
