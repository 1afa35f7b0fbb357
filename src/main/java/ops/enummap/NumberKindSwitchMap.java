/*
 * Builds a table from each NumberKind ordinal to a case number, 1 for NUMBER and 2 for LONG, so
 * code can branch on a kind by indexing the array with its ordinal.
 */
package ops.enummap;

import ops.numbers.NumberKind;

// Maps NumberKind constants to switch indices; constants missing at runtime are skipped.
public abstract class NumberKindSwitchMap {
    public static final int[] $SwitchMap$ops$numbers$NumberKind;

    static {
        // Sized by the current constant count; every slot not set below stays 0, a value no case
        // uses.
        int[] iArr = new int[NumberKind.values().length];
        try {
            iArr[NumberKind.NUMBER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[NumberKind.LONG.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $SwitchMap$ops$numbers$NumberKind = iArr;
    }
}
