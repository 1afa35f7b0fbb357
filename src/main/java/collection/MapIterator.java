/*
 * Shared iterator state over a HashShort map. index walks the slots, skipRemoved steps past
 * deleted ones, and remove deletes the slot in lastReturned after checking the map's modCount. The
 * source field is also read as a ByteBuffer by getShortAt, so its type depends on which methods a
 * subclass uses.
 */
package collection;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

public abstract class MapIterator
{
    public int index;
    public int lastReturned;
    public int expectedModCount;
    public Object source;

    public MapIterator() {
        if (ServiceHelper.instance == null) {
            ServiceHelper.instance = new ServiceHelper(2);
        }
    }

    // Reads a short from the buffer at the given offset, or 0 when the offset is out of range.
    public int getShortAt(int index) {
        if (index < this.expectedModCount) {
            return ((ByteBuffer) this.source).getShort(this.lastReturned + index);
        }
        return 0;
    }

    public void checkForComodification() {
        if (((HashShort) this.source).modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    public void skipRemoved() {
        final HashShort map = (HashShort) this.source;
        // Negative keys mark removed slots: with keys [-1, -1, 5] and index 0, the loop stops at
        // 2. The size bound means hasNext turns false at the end.
        while (index < map.size && map.keys[index] < 0) {
            index++;
        }
    }

    public boolean hasNext() {
        return index < ((HashShort) this.source).size;
    }

    public void remove() {
        HashShort m = (HashShort) this.source;
        checkForComodification();
        if (lastReturned == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        m.ensureMutable();
        m.removeAt(lastReturned);
        // -1 blocks a second remove until lastReturned is set again.
        lastReturned = -1;
        // Resyncs so this iterator's own removal does not fail the next check.
        expectedModCount = m.modCount;
    }

    public MapIterator(int ignored) {
    }
}
