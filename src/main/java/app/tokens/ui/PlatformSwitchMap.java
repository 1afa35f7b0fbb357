/*
 * Maps four AuthProvider ordinals to case numbers 1 to 4 in the order written below. Any other
 * provider maps to 0, so switch code can branch on fixed ints.
 */
package app.tokens.ui;

public abstract class PlatformSwitchMap {
    public static final int[] $SwitchMap$app$tokens$ui$AuthProvider;

    static {
        int[] map = new int[AuthProvider.values().length];
        // If a constant is missing at run time, the NoSuchFieldError is swallowed and that entry
        // stays 0.
        try {
            map[AuthProvider.Apple.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[AuthProvider.Google.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[AuthProvider.Microsoft.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[AuthProvider.Canva.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$tokens$ui$AuthProvider = map;
    }
}
