/*
 * Defers a call on a ug_2 target: invoke returns ug_2.a for selector 0 and
 * DefaultBrazeImageLoader.s for every other selector, each given the same target.
 */
package app.dispatch3;

import app.core.ug_2;

import com.braze.images.DefaultBrazeImageLoader;

import kotlin.jvm.functions.Function0;

public final class ImageLoaderInvoker implements Function0 {
    public final int selector;
    public final ug_2 target;

    public ImageLoaderInvoker(ug_2 target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return ug_2.a(this.target);
            default:
                return DefaultBrazeImageLoader.s(this.target);
        }
    }
}
