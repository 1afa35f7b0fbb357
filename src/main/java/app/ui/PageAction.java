/*
 * Wraps an element item and a callback in a no-argument action. Kind 0 reports the element's
 * akUUID inside ElementShown, and any other kind reports the whole item inside ElementClicked.
 * PageItemRenderer builds kind 0 for the clickable modifier and kind 1 for the item's last
 * callback.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.lazy.UnitValue;
import app.model4.ElementDomain;

/**
 * Sends either a "shown" or a "clicked" event for an element item to the given handler.
 */
public final class PageAction implements Function0 {
    public final int kind;
    public final Function1 invoker;
    public final ElementItem item;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ElementDomain element = item.element;
                invoker.invoke(new ElementShown(element.akUUID));
                return UnitValue.INSTANCE;

            default:
                invoker.invoke(new ElementClicked(item));
                return UnitValue.INSTANCE;
        }
    }

    public PageAction(Function1 invoker, ElementItem item, int kind) {
        this.kind = kind;
        this.invoker = invoker;
        this.item = item;
    }
}
