package app.ui.components;

import app.collections.TrackedList;
import app.network3.CompatUtils;

/**
 * A vertical direction.
 */
public enum ScrollDirection {
    /**
     * From top to bottom.
     */
    TopToBottom,
    /**
     * From bottom to top.
     */
    BottomToTop;

    public static TrackedList getEntries() {
        return $ENTRIES;
    }

    /**
     * The list is built once from values(), so TopToBottom comes before BottomToTop.
     */
    private static final TrackedList $ENTRIES = CompatUtils.entriesOf(values());
}
