/*
 * Maps PurchaseKind ordinals to switch cases, TopUp to 1 and Subscription to 2; a constant missing
 * at runtime leaves its slot 0.
 */
package app.more.ui;

/** Ordinal lookup table for switches over PurchaseKind. */
public abstract class PurchaseKindMapping {
    public static final int[] $SwitchMap$more$PurchaseKind;

    static {
        int[] kinds = new int[PurchaseKind.values().length];
        try {
            kinds[PurchaseKind.TopUp.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[PurchaseKind.Subscription.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$more$PurchaseKind = kinds;
    }
}
