/*
 * Acts as a one-argument function over a list: the argument is read as a Number and converted to
 * int, the element at that position in items is fetched, and null is returned. Every kind, 0
 * through 22 and the default, runs the same steps, so kind only tells instances apart.
 */
package garvinia;

import java.util.List;

public final class ListItemGetter implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final List items;

    public ListItemGetter(int kind, List items) {
        this.kind = kind;
        // Only the reference is stored, so later changes to the caller's list are seen by each
        // lookup.
        this.items = items;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                // intValue truncates fractional Numbers, so 2.9 reads index 2. A null argument or
                // one that is not a Number throws before the list is touched.
                int i0 = ((Number) arg).intValue();
                // List.get throws IndexOutOfBoundsException when the index is negative or at least
                // items.size(), so with three items an argument of 3 fails here.
                items.get(i0);
                // The caller always gets null, whatever sits at that index, including when the
                // element itself is null.
                return null;
            case 1:
                int i1 = ((Number) arg).intValue();
                items.get(i1);
                return null;
            case 2:
                int i2 = ((Number) arg).intValue();
                items.get(i2);
                return null;
            case 3:
                int i3 = ((Number) arg).intValue();
                items.get(i3);
                return null;
            case 4:
                int i4 = ((Number) arg).intValue();
                items.get(i4);
                return null;
            case 5:
                int i5 = ((Number) arg).intValue();
                items.get(i5);
                return null;
            case 6:
                int i6 = ((Number) arg).intValue();
                items.get(i6);
                return null;
            case 7:
                int i7 = ((Number) arg).intValue();
                items.get(i7);
                return null;
            case 8:
                int i8 = ((Number) arg).intValue();
                items.get(i8);
                return null;
            case 9:
                int i9 = ((Number) arg).intValue();
                items.get(i9);
                return null;
            case 10:
                int i10 = ((Number) arg).intValue();
                items.get(i10);
                return null;
            case 11:
                int i11 = ((Number) arg).intValue();
                items.get(i11);
                return null;
            case 12:
                int i12 = ((Number) arg).intValue();
                items.get(i12);
                return null;
            case 13:
                int i13 = ((Number) arg).intValue();
                items.get(i13);
                return null;
            case 14:
                int i14 = ((Number) arg).intValue();
                items.get(i14);
                return null;
            case 15:
                int i15 = ((Number) arg).intValue();
                items.get(i15);
                return null;
            case 16:
                int i16 = ((Number) arg).intValue();
                items.get(i16);
                return null;
            case 17:
                int i17 = ((Number) arg).intValue();
                items.get(i17);
                return null;
            case 18:
                int i18 = ((Number) arg).intValue();
                items.get(i18);
                return null;
            case 19:
                int i19 = ((Number) arg).intValue();
                items.get(i19);
                return null;
            case 20:
                int i20 = ((Number) arg).intValue();
                items.get(i20);
                return null;
            case 21:
                int i21 = ((Number) arg).intValue();
                items.get(i21);
                return null;
            case 22:
                int i22 = ((Number) arg).intValue();
                items.get(i22);
                return null;
            // Any kind below 0 or above 22 lands here and behaves exactly like the numbered cases.
            default:
                int i23 = ((Number) arg).intValue();
                items.get(i23);
                return null;
        }
    }
}
