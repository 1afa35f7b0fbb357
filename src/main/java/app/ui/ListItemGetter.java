/*
 * Turns a numeric argument into an index, calls items.get on it for whichever kind is stored, then
 * returns null. All 24 branches, 0 to 22 plus default, make the identical call, so kind changes
 * nothing observable.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import java.util.List;

/**
 * Looks up the list entry at the given index; the result is not returned.
 */
public final class ListItemGetter implements Function1 {
    /**
     * Branch selector. Any int works, since values outside 0 to 22 reach the default, which does
     * the same lookup.
     */
    public final int kind;
    public final List items;

    @Override
    public final Object invoke(Object param) {
        // intValue truncates non-integer Numbers, so 2.9 looks up index 2. A null argument throws
        // NullPointerException, and a non-Number throws ClassCastException.
        int index = ((Number) param).intValue();
        // For a standard List, an index below 0 or at least size() throws
        // IndexOutOfBoundsException here, so with an empty list every call throws.
        switch (kind) {
            case 0:
                items.get(index);
                break;
            case 1:
                items.get(index);
                break;
            case 2:
                items.get(index);
                break;
            case 3:
                items.get(index);
                break;
            case 4:
                items.get(index);
                break;
            case 5:
                items.get(index);
                break;
            case 6:
                items.get(index);
                break;
            case 7:
                items.get(index);
                break;
            case 8:
                items.get(index);
                break;
            case 9:
                items.get(index);
                break;
            case 10:
                items.get(index);
                break;
            case 11:
                items.get(index);
                break;
            case 12:
                items.get(index);
                break;
            case 13:
                items.get(index);
                break;
            case 14:
                items.get(index);
                break;
            case 15:
                items.get(index);
                break;
            case 16:
                items.get(index);
                break;
            case 17:
                items.get(index);
                break;
            case 18:
                items.get(index);
                break;
            case 19:
                items.get(index);
                break;
            case 20:
                items.get(index);
                break;
            case 21:
                items.get(index);
                break;
            case 22:
                items.get(index);
                break;
            default:
                items.get(index);
                break;
        }

        // Returns null, not the unit instance, for every kind once the lookup succeeds.
        return null;
    }

    public ListItemGetter(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }
}
