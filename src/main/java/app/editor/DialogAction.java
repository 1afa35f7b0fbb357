/*
 * Lists the two dialog outcomes, CTA and DISMISS, and caches their entries list once at class
 * load.
 */
package app.editor;

import app.collections.TrackedList;
import app.network3.CompatUtils;

public enum DialogAction {
    CTA,
    DISMISS;

    private static final TrackedList entries = CompatUtils.enumEntries(values());

    public static TrackedList getEntries() {
        return entries;
    }

    DialogAction() {
    }
}
