/*
 * Maps each Variance ordinal to the case numbers 1, 2 and 3 for INVARIANT, IN and OUT, so a switch
 * can look up a variance in a fixed table.
 */
package kotlin.jvm.internal;

import reflection.Variance;

public abstract class d0_2 {
    public static final int[] $SwitchMap$reflection$Variance;

    static {
        // Each entry has its own try, so a constant missing at runtime leaves its slot at 0
        // instead of failing class initialization.
        int[] iArr = new int[Variance.values().length];
        try {
            iArr[Variance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Variance.IN.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[Variance.OUT.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$reflection$Variance = iArr;
    }
}
