/*
 * Function1 that takes a numeric index, reads that element of the stored list and returns null;
 * the variant chosen by the caller does not change the behaviour, since every case makes the same
 * get call.
 */
package app.collect;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemInvoker implements Function1 {
    /**
     * Any value is accepted; 0 to 20 and every other number reach the same get call through the
     * default.
     */
    public final int variant;
    public final List $items;

    public ListItemInvoker(int variant, List list) {
        this.variant = variant;
        this.$items = list;
    }

    // Reads the item at the given index; the item itself is not used.
    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        // obj must be a non-null Number, or the cast or intValue throws; a Long or Double is
        // narrowed, so 3.9 becomes index 3.
        int index = ((Number) obj).intValue();
        switch (variant) {
            case 0:
                // List.get throws IndexOutOfBoundsException when the index is negative or not
                // below the list size, so an index of 5 on a five-item list fails here.
                this.$items.get(index);
                break;
            case 1:
                this.$items.get(index);
                break;
            case 2:
                this.$items.get(index);
                break;
            case 3:
                this.$items.get(index);
                break;
            case 4:
                this.$items.get(index);
                break;
            case 5:
                this.$items.get(index);
                break;
            case 6:
                this.$items.get(index);
                break;
            case 7:
                this.$items.get(index);
                break;
            case 8:
                this.$items.get(index);
                break;
            case 9:
                this.$items.get(index);
                break;
            case 10:
                this.$items.get(index);
                break;
            case 11:
                this.$items.get(index);
                break;
            case 12:
                this.$items.get(index);
                break;
            case 13:
                this.$items.get(index);
                break;
            case 14:
                this.$items.get(index);
                break;
            case 15:
                this.$items.get(index);
                break;
            case 16:
                this.$items.get(index);
                break;
            case 17:
                this.$items.get(index);
                break;
            case 18:
                this.$items.get(index);
                break;
            case 19:
                this.$items.get(index);
                break;
            case 20:
                this.$items.get(index);
                break;
            default:
                this.$items.get(index);
                break;
        }
        return null;
    }
}
