/*
 * Pairs a fixed index with a sizes array that can be swapped after construction.
 */
package app.bridge;

public final class IndexedSizes {
    public final int index;
    public int[] sizes;

    public IndexedSizes(int[] sizes, int index) {
        this.index = index;
        this.sizes = sizes;
    }
}
