/*
 * Builds a lookup from LazyThreadSafetyMode ordinals to switch case numbers 1, 2 and 3 for
 * SYNCHRONIZED, PUBLICATION and NONE, in that order. Any ordinal not listed stays 0.
 */
package app.lazy;

public abstract class LazyModeSwitchMap {
    public static final int[] $SwitchMap$app$lazy$LazyThreadSafetyMode;

    static {
        int[] mapping = new int[LazyThreadSafetyMode.values().length];
        // A missing constant at runtime raises NoSuchFieldError, which is ignored so that slot
        // stays 0.
        try {
            mapping[LazyThreadSafetyMode.SYNCHRONIZED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[LazyThreadSafetyMode.PUBLICATION.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[LazyThreadSafetyMode.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$lazy$LazyThreadSafetyMode = mapping;
    }
}
