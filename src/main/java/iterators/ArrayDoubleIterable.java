/*
 * Final d_2 subclass that only forwards its source and iterator array to the parent.
 */
package iterators;

import ea.d_2;
import ea.o_2;

import iterators.j_2;

public final class ArrayDoubleIterable extends d_2 {
    public ArrayDoubleIterable(j_2 source, o_2[] iterators) {
        super(source, iterators);
    }
}
