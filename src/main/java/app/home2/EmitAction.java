/*
 * Function0 that, when invoked, hands a NavigateToFeed built from the captured FeaturedItem's
 * analyticsKey and deeplink to the captured callback, then returns Unit.
 */
package app.home2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class EmitAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final FeaturedItem item;

    public EmitAction(Function1 callback, FeaturedItem item, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // Both branches send the same NavigateToFeed, so every kind value produces this call; a
        // null item throws NullPointerException on field access.
        switch (kind) {
            case 0:
                FeaturedItem item = this.item;
                this.callback.invoke(new NavigateToFeed(item.analyticsKey, item.deeplink));
                break;
            default:
                FeaturedItem item2 = this.item;
                this.callback.invoke(new NavigateToFeed(item2.analyticsKey, item2.deeplink));
                break;
        }

        return Unit.INSTANCE;
    }
}
