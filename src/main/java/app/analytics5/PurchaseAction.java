/*
 * Enumerates the three purchase actions, each with the string returned by getValue, and exposes
 * them in a fixed order through getEntries, which is built once during class initialization.
 */
package app.analytics5;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PurchaseAction {
    TOP_UP("topup"),
    NEW_SUBSCRIPTION("new_subscription"),
    UPGRADE("upgrade");

    private static final EnumEntries<PurchaseAction> entries;

    private final String value;

    static {
        // The array order becomes the getEntries order; for example, TOP_UP sits at index 0 and
        // reports "topup" from getValue.
        PurchaseAction[] purchaseActionArr = new PurchaseAction[0x3];
        purchaseActionArr[0] = TOP_UP;
        purchaseActionArr[1] = NEW_SUBSCRIPTION;
        purchaseActionArr[2] = UPGRADE;
        entries = EnumEntriesKt.enumEntries(purchaseActionArr);
    }

    private PurchaseAction(String value) {
        this.value = value;
    }

    public static EnumEntries<PurchaseAction> getEntries() {
        return PurchaseAction.entries;
    }

    public final String getValue() {
        return this.value;
    }
}
