/*
 * Click action that, on each invoke, builds an OnFeaturedItemClicked from the item's deeplink and
 * analytics key and hands it to callback.
 */
package app.home;

public final class ContextAction implements kotlin.jvm.functions.Function0 {

    public final int variant;

    public final kotlin.jvm.functions.Function1 callback;

    public final FeaturedItem item;

    /**
     * Variant comes last and only chooses between two branches that do the same work.
     */
    public ContextAction(kotlin.jvm.functions.Function1 callback, FeaturedItem item, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                FeaturedItem item = this.item;
                // A new event object is made on each call; a null item fails here with a
                // NullPointerException.
                OnFeaturedItemClicked event = new OnFeaturedItemClicked(item.getDeeplink(),
                    item.getAnalyticsKey());
                callback.invoke(event);
                break;
            }
            default: {
                FeaturedItem item = this.item;
                OnFeaturedItemClicked event = new OnFeaturedItemClicked(item.getDeeplink(),
                    item.getAnalyticsKey());
                callback.invoke(event);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
