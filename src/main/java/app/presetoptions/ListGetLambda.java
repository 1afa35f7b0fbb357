/*
 * Takes a numeric index, reads that element from the captured list and returns null.
 */
package app.presetoptions;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListGetLambda implements Function1 {
    public final int kind;
    public final Object items;

    public ListGetLambda(int i, List list) {
        this.kind = i;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument must be a Number and its intValue is used, so an index outside the
                // list makes get throw.
                int index = ((Number) obj).intValue();
                ((List) this.items).get(index);
                return null;
            default:
                int index2 = ((Number) obj).intValue();
                ((List) this.items).get(index2);
                return null;
        }
    }
}
