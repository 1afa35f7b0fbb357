/*
 * Iterates chars with step 1 from first to a last that ox.b_2.a returns for first, last and 1,
 * cast back to char. Iteration is handed to a CharProgressionIterator built from those three
 * fields.
 */
package ranges;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class CharProgression implements Iterable, KMappedMarker {
    public final char last;
    public final int step;
    public final char first;

    public CharProgression(char first, char last) {
        this.first = first;
        this.last = (char) ox.b_2.a(first, last, 1);
        this.step = 1;
    }

    @Override
    public final Iterator iterator() {
        return new CharProgressionIterator(this.first, this.last, this.step);
    }
}
