/*
 * Wraps one mutable Object in the public value field. One factory fills it with a non-hierarchical
 * AccessibilityNodeInfo.CollectionInfo built from the row count, column count and selection mode.
 */
package drm;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.HashMap;

import mf.z_2;

public final class CollectionInfoHolder {
    public Object value;

    public CollectionInfoHolder(Object value) {
        this.value = value;
    }

    public static CollectionInfoHolder obtainCollectionInfo(int rowCount, int colCount, int selectionMode) {
        // The false argument marks the collection as non-hierarchical; the three ints pass through
        // unchanged.
        AccessibilityNodeInfo.CollectionInfo collectionInfo = AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, colCount, false, selectionMode);
        return new CollectionInfoHolder(collectionInfo);
    }

    public CollectionInfoHolder() {
        // Unlike the other constructor, this one starts value as a fresh Object rather than null.
        this.value = new Object();
    }

    public static BaseDrmManager createManager(org.slf4j.helpers.k_2 scope) {
        new z_2(15, false);
        scope.getClass();
        new HashMap<>();
        throw null;
    }
}
