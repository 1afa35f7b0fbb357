/*
 * Holds one ArrayList and a kind that decides how invoke reads it. Kind 0 treats the argument as
 * an index and returns the summary of that Generation's details. Kinds 1 to 3 treat the argument
 * as a Placeable.PlacementScope and place every Placeable reachable from the list. Kind 1 walks
 * i9.f_2 items, each carrying its own placeables and an int array of paired offsets, while kinds 2
 * and 3 place the list's own Placeables at 0, 0 through two different PlacementScope calls.
 */
package app.blueprint4;

import app.generation3.Generation;
import rb.Placeable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemProcessor implements Function1 {
    public final ArrayList $list;
    public final int kind;

    public ItemProcessor(int i, ArrayList arrayList) {
        this.kind = i;
        this.$list = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // An index outside the list makes ArrayList.get throw IndexOutOfBoundsException.
                int generationIndex = ((Integer) obj).intValue();
                ArrayList generations = this.$list;
                Generation generation = (Generation) generations.get(generationIndex);
                return generation.details.summarize();
            case 1:
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                ArrayList arrayList = this.$list;
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    i9.f_2 lineGroup = (i9.f_2) arrayList.get(i);
                    List list = lineGroup.b;
                    boolean z = lineGroup.g;
                    // Integer.MIN_VALUE in k means position() has not run yet for this item, and
                    // that case is reported with this message.
                    if (lineGroup.k == Integer.MIN_VALUE) {
                        b9.a_2.a("position() should be called first");
                    }
                    int size2 = list.size();
                    for (int i2 = 0; i2 < size2; i2++) {
                        Placeable placeable = (Placeable) list.get(i2);
                        // The array holds two ints per placeable, at 2*i2 and 2*i2+1. For example,
                        // the third placeable (i2 = 2) reads iArr[4] and iArr[5]. The mask stops a
                        // negative second value from sign-extending into the high half, so -1
                        // fills only the low 32 bits.
                        int[] iArr = lineGroup.i;
                        // Offsets are stored as pairs; pack each pair into one long, first value in the high bits.
                        long offset = qc.j_2.d(iArr[(2 * i2) + 1] & 4294967295L | ((long) iArr[2 * i2]) << 32, lineGroup.c);
                        // Field g chooses the same placement call for every placeable in this
                        // item.
                        if (z) {
                            Placeable.PlacementScope.z(placementScope, placeable, offset);
                        } else {
                            Placeable.PlacementScope.q(placementScope, placeable, offset);
                        }
                    }
                }
                return fx.Unit.INSTANCE;
            case 2:
                Placeable.PlacementScope placementScope2 = (Placeable.PlacementScope) obj;
                ArrayList arrayList2 = this.$list;
                int size3 = arrayList2.size();
                for (int i3 = 0; i3 < size3; i3++) {
                    Placeable.PlacementScope.n(placementScope2, (Placeable) arrayList2.get(i3), 0, 0);
                }
                return fx.Unit.INSTANCE;
            default:
                Placeable.PlacementScope placementScope3 = (Placeable.PlacementScope) obj;
                ArrayList arrayList3 = this.$list;
                int size4 = arrayList3.size();
                for (int i4 = 0; i4 < size4; i4++) {
                    Placeable.PlacementScope.j(placementScope3, (Placeable) arrayList3.get(i4), 0, 0);
                }
                return fx.Unit.INSTANCE;
        }
    }
}
