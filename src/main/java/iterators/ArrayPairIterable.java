/*
 * Final e_2 subclass that only forwards its source and iterator array to the parent constructor.
 */
package iterators;

import ea.o_2;

import iterators.d_2;
import iterators.e_2;

public final class ArrayPairIterable extends e_2 {
    public ArrayPairIterable(d_2 source, o_2[] iterators) {
        super(source, iterators);
    }
}
