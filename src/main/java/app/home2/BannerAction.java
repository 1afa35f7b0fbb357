/*
 * Two banner actions, CTA and DISMISS, with their entries list built once from values() when the
 * class loads.
 */
package app.home2;

import app.collections.TrackedList;
import app.network3.CompatUtils;

public enum BannerAction {
    CTA,
    DISMISS;

    private static final TrackedList $ENTRIES;

    static {
        $ENTRIES = CompatUtils.enumEntries2(values());
    }

    public static TrackedList getEntries() {
        return $ENTRIES;
    }
}
