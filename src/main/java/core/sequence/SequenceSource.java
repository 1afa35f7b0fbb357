/*
 * Anything that can supply an iterator over its items.
 */
package core.sequence;

import java.util.Iterator;

public interface SequenceSource {
    public Iterator iterator();
}
