/*
 * Minimal iterable contract: anything that can hand out an Iterator.
 */
package app.collect3;

import java.util.Iterator;

public interface Sequence {
    Iterator iterator();
}
