/*
 * A deferred computation that runs one of several operations over a stored argument list, chosen
 * by variant. Variant 0 returns the value of the first argument, read as a ValueHolder. Variants 1
 * to 7 hand the whole list to helper functions. Any other variant treats the arguments as
 * CharSequences and trims blank ends.
 */
package serialization;

import app.collections.CollectionExtensions;
import kotlin.collections.EmptyList;
import app.lists.ListIndices;
import app.values.ValueHolder;
import app.core.ki_2;
import app.core.mh_2;
import app.core.q0_2;
import app.core.q9_2;
import app.core.u_2;
import com.braze.managers.BrazeGeofenceManager;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

public final class ComputedValue implements Function0<Object> {
    public final int variant;
    public final ArrayList arguments;

    public ComputedValue(int i, ArrayList arrayList) {
        this.variant = i;
        this.arguments = arrayList;
    }

    @Override
    public final Object invoke() {
        List list;
        switch (this.variant) {
            case 0:
                // Expects at least one argument, and the first must be a ValueHolder.
                return ((ValueHolder) this.arguments.get(0)).value();
            case 1:
                return ki_2.f(this.arguments);
            case 2:
                return ki_2.d(this.arguments);
            case 3:
                return mh_2.a(this.arguments);
            case 4:
                return q0_2.d(this.arguments);
            case 5:
                return q9_2.a(this.arguments);
            case 6:
                return u_2.b(this.arguments);
            case 7:
                return BrazeGeofenceManager.j(this.arguments);
            default:
                // Drops a blank first entry (when more follow) and a blank last entry
                ArrayList arrayList = this.arguments;
                if (arrayList.isEmpty()) {
                    return EmptyList.INSTANCE;
                }
                CharSequence charSequence = (CharSequence) CollectionExtensions.first(arrayList);
                // A lone blank entry is kept as the start: for [""], i is 0.
                int i = (charSequence.length() == 0 && arrayList.size() > 1) ? 1 : 0;
                CharSequence charSequence2 = (CharSequence) CollectionExtensions.last(arrayList);
                if (charSequence2.length() == 0) {
                    // For ["", "a", ""], i is 1 and the last index is 2, so this gives subList(1,
                    // 2), which is ["a"]. For [""], it gives subList(0, 0), which is empty.
                    list = arrayList.subList(i, ListIndices.lastIndex(arrayList));
                } else {
                    list = arrayList.subList(i, ListIndices.lastIndex(arrayList) + 1);
                }
                // subList returns a view backed by arguments, not a copy.
                return list;
        }
    }
}
