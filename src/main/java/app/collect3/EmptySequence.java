/*
 * A singleton sequence whose iterator is the shared ClickableAnnotation instance; both indexed
 * lookups ignore the index and return the singleton itself.
 */
package app.collect3;

import indexed.ClickableAnnotation;

import java.util.Iterator;

public final class EmptySequence implements Sequence, IndexedSequence {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    public final Sequence elementAt(int index) {
        return INSTANCE;
    }

    @Override
    public final Sequence elementAtOrNull(int index) {
        return INSTANCE;
    }

    @Override
    public final Iterator iterator() {
        return ClickableAnnotation.INSTANCE;
    }
}
