/*
 * Holds a list and an ArrayList and defers a call that takes both: me_2.a for index 0, and u_2.a
 * for every other index.
 */
package app.dispatch3;

import app.core.me_2;
import app.core.u_2;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

// Runs the two-list call selected by caseIndex.
public final class ListMergeInvoker implements Function0<Object> {
    public final List items;
    public final int caseIndex;
    /**
     * Passed as the second argument in both branches; items always comes first.
     */
    public final ArrayList extras;

    public ListMergeInvoker(List list, ArrayList arrayList, int i) {
        this.caseIndex = i;
        this.items = list;
        this.extras = arrayList;
    }

    @Override
    public final Object invoke() {
        return switch (caseIndex) {
            case 0 -> me_2.a(items, extras);
            default -> u_2.a(items, extras);
        };
    }

}
