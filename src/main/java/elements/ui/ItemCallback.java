/*
 * Zero-argument handler that reports one list item to onSelect. Index 0 sends OnElementShown built
 * from the element's akUUID, and any other index sends OnElementClicked wrapping the whole item.
 */
package elements.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemCallback implements Function0 {
    public final Function1 onSelect;
    /**
     * Selects the action rather than a list position. ListItemContent passes 0 for the shown
     * handler and 1 for the click handler.
     */
    public final int index;
    public final ElementItem item;

    public ItemCallback(Function1 onSelect, ElementItem item, int index) {
        this.index = index;
        this.onSelect = onSelect;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                OnElementShown evt = new OnElementShown(item.element.akUUID);
                onSelect.invoke(evt);
                return Unit.INSTANCE;
            default:
                OnElementClicked clicked = new OnElementClicked(item);
                onSelect.invoke(clicked);
                return Unit.INSTANCE;
        }
    }
}
