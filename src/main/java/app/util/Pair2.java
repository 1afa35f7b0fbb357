/*
 * Holds two references, `first` and `second`, fixed at construction; either may be null.
 */
package app.util;

/**
 * Two-element data container.
 */
public final class Pair2 {
    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
