/*
 * Conjunction of predicates: test passes only when every predicate in the list accepts the value.
 */
package format;

import java.util.ArrayList;

public final class AllPredicate implements Predicate {
    public final ArrayList predicates;

    public AllPredicate(ArrayList arrayList) {
        this.predicates = arrayList;
    }

    @Override // format.Predicate
    public final boolean test(Object obj) {
        ArrayList arrayList = this.predicates;
        if (!arrayList.isEmpty()) {
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                // Testing stops at the first rejection, so later predicates are not called, and an
                // empty list accepts any value.
                if (!((Predicate) arrayList.get(i)).test(obj)) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }
}
