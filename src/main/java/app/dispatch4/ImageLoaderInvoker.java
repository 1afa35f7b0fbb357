/*
 * Stores a ug_2 holder. Invoke calls ug_2.a(holder) for selector 0 and the static
 * DefaultBrazeImageLoader.s(holder) for any other selector, and returns the result.
 */
package app.dispatch4;

import bo.app.ug_2;

import com.braze.images.DefaultBrazeImageLoader;

public final class ImageLoaderInvoker implements ux.a_2 {
    public final int selector;
    public final ug_2 holder;

    public ImageLoaderInvoker(ug_2 holder, int selector) { this.selector = selector; this.holder = holder; }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return ug_2.a(holder);
            default: return DefaultBrazeImageLoader.s(holder);
        }
    }
}
