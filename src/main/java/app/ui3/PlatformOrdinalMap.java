/*
 * Maps four AuthProvider constants to case numbers 1 to 4 in the order they are assigned; any
 * other constant maps to 0.
 */
package app.ui3;

// Ordinal lookup table for switches over AuthProvider.
public abstract class PlatformOrdinalMap {
    public static final int[] $SwitchMap$q2$b_2;

    static {
        // The array is filled as a local and written to the static field only after all four
        // guarded assignments.
        int[] ordinals = new int[AuthProvider.values().length];
        try {
            // A constant missing at run time throws NoSuchFieldError, which is caught so that slot
            // stays 0.
            ordinals[AuthProvider.Apple.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AuthProvider.Google.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AuthProvider.Microsoft.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AuthProvider.Canva.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$q2$b_2 = ordinals;
    }
}
