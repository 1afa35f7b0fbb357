/*
 * Lookup table for switching on EngineState. NOT_INITIALIZED maps to case 1 and EXPLICIT_ENGINE to
 * case 2. The other states stay 0 and take the default branch, and a constant missing at run time
 * is skipped through NoSuchFieldError.
 */
package app.http.engine;

public abstract class EngineStateMapping {
    // Switch labels indexed by EngineState ordinal.
    public static final int[] $SwitchMap$httpengine$EngineState;

    static {
        int[] map = new int[EngineState.values().length];
        try {
            map[EngineState.NOT_INITIALIZED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[EngineState.EXPLICIT_ENGINE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$httpengine$EngineState = map;
    }
}
