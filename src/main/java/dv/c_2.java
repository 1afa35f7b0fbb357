/*
 * Paged int array addressed by one flat index.
 */
package dv;

import java.util.ArrayList;

public final class c_2 {
    // Pages of 768 ints each.
    public ArrayList a;

    /**
     * E.g. index 1000 reads page 1, slot 232.
     */
    public final int a(int i) {
        return ((int[]) this.a.get(i / 768))[i % 768];
    }

    public final void b(int i, int i2) {
        ((int[]) this.a.get(i / 768))[i % 768] = i2;
    }
}
