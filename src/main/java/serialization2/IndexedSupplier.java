/*
 * Function0 whose result is chosen by a kind fixed at construction and computed from the stored
 * list. Kind 0 returns the first element's classifier as a KType, and kind 1 trims empty strings
 * at the ends. Kinds 2 to 7 hand the list to static helpers, and any other kind goes to one more
 * helper.
 */
package serialization2;

import bo.app.ki_2;
import bo.app.mh_2;
import bo.app.q0_2;
import bo.app.q9_2;
import bo.app.u_2;

import com.braze.managers.BrazeGeofenceManager;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import app.text.UtilsKt;

import reflection.KType;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

/// Computes a value from the provided list, selected by kind.
public final
class IndexedSupplier
implements Function0
{
    public final int kind;
    public final ArrayList args;
    
    public IndexedSupplier(final int kind, ArrayList args) {
        this.kind = kind;
        this.args = args;
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: return ((KType) this.args.get(0)).getClassifier();
            case 1: {
                // Drops a leading and a trailing empty element.
                final ArrayList tmpArray = this.args;
                if (tmpArray.isEmpty()) {
                    return EmptyList.INSTANCE;
                } else {
                    final boolean dropFirst = ((CharSequence)CollectionsKt.first(tmpArray)).length() == 0 && tmpArray.size() > 1;
                    // end is exclusive, so using the last index drops an empty last element. For
                    // ["", "a", ""], dropFirst is true and end is 2, giving ["a"]. For [""], the
                    // size test keeps dropFirst false and end is 0, giving an empty list.
                    final int end = (((CharSequence)CollectionsKt.last(tmpArray)).length() == 0) ? UtilsKt.getLastIndex(tmpArray) : 1 + UtilsKt.getLastIndex(tmpArray);
                    // The result is a view backed by args, not a copy.
                    return tmpArray.subList(dropFirst ? 1 : 0, end);
                }
            }
            case 2: return ki_2.f(this.args);
            case 3: return ki_2.d(this.args);
            case 4: return mh_2.a(this.args);
            case 5: return q0_2.d(this.args);
            case 6: return q9_2.a(this.args);
            case 7: return u_2.b(this.args);
            default: return BrazeGeofenceManager.j(this.args);
        }
    }
}
