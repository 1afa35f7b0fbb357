/*
 * Iterator over alternating slots of b. Each next pairs b[d] and b[d+1] with the parent in an a_2,
 * then advances d by two.
 */
package iterators;

import ea.h_2;
import ea.o_2;

import iterators.a_2;

public final class PairEntryIterator extends o_2 {
    public final h_2 parent;

    public PairEntryIterator(h_2 parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public final Object next() {
        int i = this.d;
        this.d = i + 2;
        return new a_2(this.parent, this.b[i], this.b[i + 1]);
    }
}
