/*
 * Iterator over a flat array b that stores pairs side by side, reading two slots per step starting
 * at index d.
 */
package iterators;

import ea.o_2;

public final class MapEntryIterator extends o_2 {
    // 0 yields entries, 1 keys, anything else values
    public final int $type;

    public MapEntryIterator(int i) {
        super(1);
        this.$type = i;
    }

    @Override
    public final Object next() {
        switch (this.$type) {
            case 0:
                int i = this.d;
                this.d = i + 2;
                // Worked example: with d at 4, case 0 pairs b[4] with b[5] and leaves d at 6. Case
                // 1 returns b[4], and the default returns b[5].
                return new ea.a_2(2, this.b[i], this.b[i + 1]);
            case 1:
                int i2 = this.d;
                this.d = i2 + 2;
                return this.b[i2];
            default:
                int i3 = this.d;
                this.d = i3 + 2;
                return this.b[i3 + 1];
        }
    }
}
