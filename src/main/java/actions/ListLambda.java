/*
 * Callback over a captured list, with behavior picked by kind. Kind 0 maps an index to the lowest
 * score key of that Generation's details. Kind 1 and the default pass every element, as a va.k1_2,
 * with zero offsets to the scope's j or n. Kind 2 walks measured items and hands each of their
 * placeables with its stored offset to v or r.
 */
package actions;

import generation.Generation;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListLambda implements Function1 {
    public final int kind;
    public final ArrayList items;

    public ListLambda(int i, ArrayList items) {
        this.kind = i;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        ArrayList items = this.items;
        switch (i) {
            case 0:
                int index = ((Integer) obj).intValue();
                // ArrayList.get throws IndexOutOfBoundsException for an index outside the list.
                return ((Generation) items.get(index)).details.getLowestScoreKey();
            case 1:
                va.j1_2 scope = (va.j1_2) obj;
                int size = items.size();
                for (int i2 = 0; i2 < size; i2++) {
                    va.j1_2.j(scope, (va.k1_2) items.get(i2), 0, 0);
                }
                return Unit.INSTANCE;
            case 2:
                va.j1_2 scope2 = (va.j1_2) obj;
                int size2 = items.size();
                for (int i3 = 0; i3 < size2; i3++) {
                    r8.d_2 measuredItem = (r8.d_2) items.get(i3);
                    List list = measuredItem.b;
                    boolean useLayer = measuredItem.g;
                    // An item whose k is still Integer.MIN_VALUE has k8.a_2.a called with that
                    // message before its placeables are read.
                    if (measuredItem.k == Integer.MIN_VALUE) {
                        k8.a_2.a("position() should be called first");
                    }
                    int size3 = list.size();
                    for (int i6 = 0; i6 < size3; i6++) {
                        va.k1_2 placeable = (va.k1_2) list.get(i6);
                        int[] offsets = measuredItem.i;
                        // offsets holds two ints per placeable, so placeable 2 reads x from
                        // offsets[4] and y from offsets[5].
                        int i7 = i6 * 2;
                        int x = offsets[i7];
                        // Packs x into the high and y into the low 32 bits.
                        long offset = ub.j_2.d(offsets[i7 + 1] & 0xffffffffL | (long) x << 32, measuredItem.c);
                        // useLayer picks v over r for every placeable of this item.
                        if (useLayer) {
                            va.j1_2.v(scope2, placeable, offset);
                        } else {
                            va.j1_2.r(scope2, placeable, offset);
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                va.j1_2 scope3 = (va.j1_2) obj;
                int size4 = items.size();
                for (int i8 = 0; i8 < size4; i8++) {
                    va.j1_2.n(scope3, (va.k1_2) items.get(i8), 0, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
