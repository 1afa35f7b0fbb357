/*
 * List view over an array of l_2 values, with a parallel int directory stored beside it. Size and
 * get come straight from the array, which is why it marks RandomAccess.
 */
package heap.io;

import java.util.RandomAccess;

import heap.io.l_2;

public final class SegmentList extends vv.e_2 implements RandomAccess {
    public final int[] directory;
    public final l_2[] segments;

    public SegmentList(l_2[] segments, int[] directory) {
        super(0);
        this.segments = segments;
        this.directory = directory;
    }

    @Override
    public final int a() {
        // The size always equals the array length.
        return this.segments.length;
    }

    @Override
    public final boolean contains(Object obj) {
        // Anything that is not an l_2, null included, is rejected before the superclass search
        // runs.
        if (!(obj instanceof l_2)) {
            return false;
        }
        return super.contains((l_2) obj);
    }

    @Override
    public final Object get(int i) {
        // An index outside the array throws ArrayIndexOutOfBoundsException.
        return this.segments[i];
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof l_2)) {
            return -1;
        }
        return super.indexOf((l_2) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof l_2)) {
            return -1;
        }
        return super.lastIndexOf((l_2) obj);
    }
}
