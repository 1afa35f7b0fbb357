/*
 * On each invoke, reads the current item from the captured ItemProvider and passes it to the
 * captured callback. Both kind branches do exactly the same.
 */
package app.ui3;

public final class ItemClickAction implements jw.a_2 {
    public final int kind;
    public final jw.d_2 onItem;
    public final ItemProvider itemSource;

    public ItemClickAction(jw.d_2 function1, ItemProvider itemProvider, int i) {
        this.kind = i;
        this.onItem = function1;
        this.itemSource = itemProvider;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // getItem is called on every invoke, not once at construction, so each click reads
                // the provider afresh.
                Object item = this.itemSource.getItem();
                this.onItem.invoke(item);
                return kotlin.Unit.INSTANCE;
            default:
                Object item2 = this.itemSource.getItem();
                this.onItem.invoke(item2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
