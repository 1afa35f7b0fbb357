/*
 * Zero-argument callback that reports an element event to a handler: id 0 sends OnElementShown
 * with the element's id, and any other id sends OnElementClicked with the whole item. Both paths
 * return Unit.
 */
package app.compose.items;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemAction implements Function0 {
    public final int $r8$classId;
    public final Function1 $onItemClick;
    public final ElementItem $state;

    public ItemAction(Function1 onItemClick, ElementItem state, int i) {
        this.$r8$classId = i;
        this.$onItemClick = onItemClick;
        this.$state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        int i = this.$r8$classId;
        Function1 function1 = this.$onItemClick;
        ElementItem elementItem = this.$state;
        switch (i) {
            case 0:
                // Shown events carry only the id; click events pass the whole ElementItem.
                function1.invoke(new OnElementShown(elementItem.element.id));
                unit = Unit.INSTANCE;
                return unit;
            default:
                function1.invoke(new OnElementClicked(elementItem));
                unit = Unit.INSTANCE;
                return unit;
        }
    }
}
