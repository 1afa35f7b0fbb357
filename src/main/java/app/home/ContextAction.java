package app.home;

/**
 * Every variant sends callback the same OnFeaturedItemClicked, built from item's deeplink and
 * analyticsKey.
 */
public final class ContextAction implements vx.a_2 {

    public final int variant;

    public final vx.d_2 callback;

    public final FeaturedItem item;

    public ContextAction(vx.d_2 callback, FeaturedItem item, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                FeaturedItem item = this.item;
                // A new event is built on every invoke, reading item's fields at that moment.
                OnFeaturedItemClicked event = new OnFeaturedItemClicked(item.deeplink,
                    item.analyticsKey);
                callback.invoke(event);
                break;
            }
            default: {
                FeaturedItem item = this.item;
                OnFeaturedItemClicked event = new OnFeaturedItemClicked(item.deeplink,
                    item.analyticsKey);
                callback.invoke(event);
                break;
            }
        }
        return gx.f0_2.a;
    }
}
