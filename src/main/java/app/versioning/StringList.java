/*
 * Read-only String list over the first count slots of an array. Its size is count, not the array
 * length, and the value lookups return early for anything that is not a String before reaching
 * BaseList.
 */
package app.versioning;

import app.analytics.TextUtils2;
import app.lists.BaseList;

import java.util.RandomAccess;

public final class StringList extends BaseList implements RandomAccess {

    /**
     * It has a null array and a count of 0, so size is 0 and any get fails the range check before
     * the null check is reached.
     */
    public static final StringList EMPTY = new StringList(null, 0);
    public final String[] values;
    public final int count;

    public StringList(final String[] values, final int count) {
        super(0);
        this.values = values;
        this.count = count;
    }

    @Override
    public final int size() {
        return this.count;
    }

    @Override
    public final boolean contains(final Object object) {
        // A non-String argument returns false at once, so BaseList.contains only ever sees
        // Strings.
        if (!(object instanceof String)) {
            return false;
        }
        return super.contains((String) object);
    }

    @Override
    public final Object get(final int index) {
        // Example: with values {"a","b","c"} and count 2, size is 2, so get(2) throws here even
        // though the array holds "c". A negative index passes this check and fails later, at the
        // null check or the array access.
        if (index >= size()) {
            throw new IndexOutOfBoundsException(TextUtils2.concatWithInts("Index ", index, size(), " should be less than "));
        }
        final String[] values = this.values;
        if (values == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return values[index];
    }

    @Override
    public final int indexOf(final Object object) {
        if (!(object instanceof String)) {
            return -1;
        }
        return super.indexOf((String) object);
    }

    @Override
    public final int lastIndexOf(final Object object) {
        if (!(object instanceof String)) {
            return -1;
        }
        return super.lastIndexOf((String) object);
    }
}
