/*
 * Maps MoreTab ordinals to case numbers once at class load, TopUp to 1 and Subscription to 2. A
 * constant missing at runtime leaves its slot at 0.
 */
package app.more;

public abstract class TabSwitchMaps {
    public static final int[] $SwitchMap$app$more$MoreTab;

    static {
        int[] iArr = new int[MoreTab.values().length];
        try {
            iArr[MoreTab.TopUp.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[MoreTab.Subscription.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$app$more$MoreTab = iArr;
    }
}
