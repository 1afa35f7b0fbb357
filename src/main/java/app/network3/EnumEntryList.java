/*
 * The read-only list of an enum's constants that the enums' entries fields hold (what Kotlin's
 * enumEntries gives), behind both the project's TrackedList and Kotlin's EnumEntries.
 */
package app.network3;

import app.collections.TrackedList;
import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * An immutable list over an enum's values() array, in ordinal order; lookups by a constant use
 * its ordinal.
 */
final class EnumEntryList<E extends Enum<E>> extends AbstractList<E>
        implements TrackedList<E>, kotlin.enums.EnumEntries<E>, RandomAccess, Serializable {

    private final E[] entries;

    EnumEntryList(E[] entries) {
        this.entries = entries.clone();
    }

    @Override
    public int size() {
        return entries.length;
    }

    @Override
    public E get(int index) {
        if (index < 0 || index >= entries.length) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + entries.length);
        }
        return entries[index];
    }

    @Override
    public int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        int ordinal = ((Enum<?>) element).ordinal();
        return ordinal < entries.length && entries[ordinal] == element ? ordinal : -1;
    }

    @Override
    public int lastIndexOf(Object element) {
        return indexOf(element);
    }

    @Override
    public boolean contains(Object element) {
        return indexOf(element) >= 0;
    }
}
