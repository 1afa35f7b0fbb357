/*
 * Static lookup from AccountTier ordinal to a case number, Free 1 through Pro 5, that switch code
 * reads instead of the enum itself.
 */
package app.config.form;

import account.AccountTier;

// ordinal lookup table for switches over AccountTier
public abstract class PlanTierMapping {
    public static final int[] $SwitchMap$account$AccountTier;

    static {
        int[] table = new int[AccountTier.values().length];
        // Each store sits in its own try, so a constant absent at run time leaves only its slot at
        // the default 0.
        try {
            table[AccountTier.Free.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[AccountTier.FreePlus.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[AccountTier.Basic.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            table[AccountTier.Standard.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            table[AccountTier.Pro.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$account$AccountTier = table;
    }
}
