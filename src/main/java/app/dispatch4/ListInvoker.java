/*
 * Stores a source List and an ArrayList and passes both, in that order, to me_2.a for selector 0
 * or to u_2.a otherwise. Both lists are held by reference, so changes made to them before invoke
 * runs are seen by the called method.
 */
package app.dispatch4;

import bo.app.me_2;
import bo.app.u_2;

import java.util.ArrayList;
import java.util.List;

public final class ListInvoker implements ux.a_2 {
    public final int selector;
    public final List items;
    public final ArrayList targetList;
    public ListInvoker(List items, ArrayList targetList, int selector) { this.selector = selector; this.items = items; this.targetList = targetList; }
    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return me_2.a(items, targetList);
            default: return u_2.a(items, targetList);
        }
    }
}
