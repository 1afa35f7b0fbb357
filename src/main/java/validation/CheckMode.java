/*
 * Two checking modes, annotations alone or annotations plus assertions, with entries built once.
 */
package validation;

import app.collections.TrackedList;
import app.network3.CompatUtils;

public enum CheckMode {
    ANNOTATION_ONLY,
    ANNOTATION_AND_ASSERTION;

    private static final TrackedList entries = CompatUtils.enumEntries(values());

    public static TrackedList getEntries() {
        return entries;
    }
}
