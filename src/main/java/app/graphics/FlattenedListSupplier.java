/*
 * Lazily concatenates one of a LayerGroups' pending lists of suppliers into a single list. Kind 0
 * reads pendingPrimary, and any other kind reads pendingSecondary. Each entry is a Function0 whose
 * result is an Iterable, and the results are appended in list order.
 */
package app.graphics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import indexed.CollectionUtils2;
import indexed.EmptyList;
import kotlin.jvm.functions.Function0;

public final class FlattenedListSupplier implements Function0 {
    public final int kind;
    public final LayerGroups owner;

    public FlattenedListSupplier(LayerGroups layerGroups, int i) {
        this.kind = i;
        this.owner = layerGroups;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                List list = this.owner.pendingPrimary;
                ArrayList arrayList = new ArrayList();
                int length = ((Collection) list).size();
                // For pending [f, g], where f yields [a, b] and g yields [c], the result is [a, b,
                // c]; an empty pending list gives an empty result.
                for (int i = 0; i < length; i++) {
                    CollectionUtils2.addAll(arrayList, (Iterable) ((Function0) list.get(i)).invoke());
                }
                // Clearing the pending list drops the suppliers after use, so a later invoke on
                // the same owner returns an empty list.
                this.owner.pendingPrimary = EmptyList.INSTANCE;
                return arrayList;
            default:
                List list2 = this.owner.pendingSecondary;
                ArrayList arrayList2 = new ArrayList();
                int length2 = ((Collection) list2).size();
                for (int i2 = 0; i2 < length2; i2++) {
                    CollectionUtils2.addAll(arrayList2, (Iterable) ((Function0) list2.get(i2)).invoke());
                }
                // Same clearing as the primary branch, so a second call here also yields an empty
                // list.
                this.owner.pendingSecondary = EmptyList.INSTANCE;
                return arrayList2;
        }
    }
}
