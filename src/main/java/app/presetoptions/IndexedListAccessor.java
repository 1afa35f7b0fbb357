/*
 * Takes a Number index and reads that element of the stored list. Both ids discard the element and
 * return null.
 */
package app.presetoptions;

import java.util.List;

public final class IndexedListAccessor implements functions.Function1 {
    public final /* synthetic */ int $r8$classId;
    public final Object f$0;

    public /* synthetic */ IndexedListAccessor(int i, List list) {
        this.$r8$classId = i;
        this.f$0 = list;
    }

    @Override // functions.Function1
    public final Object invoke(Object value) {
        switch (this.$r8$classId) {
            case 0: {
                // A non-Number argument throws ClassCastException, and an index outside the list
                // throws from List.get.
                int index = ((Number) value).intValue();
                ((List) this.f$0).get(index);
                return null;
            }
            default: {
                int index = ((Number) value).intValue();
                ((List) this.f$0).get(index);
                return null;
            }
        }
    }
}
