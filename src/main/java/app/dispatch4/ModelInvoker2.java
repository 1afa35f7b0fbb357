/*
 * Stores an hd_2 and, on invoke(), passes it to gf_2.b when the selector is 0, or to the static
 * hd_2.a for any other value, returning the result.
 */
package app.dispatch4;

import bo.app.gf_2;
import bo.app.hd_2;

import kotlin.jvm.functions.Function0;

/**
 * Calls one of two functions taking an {@link hd_2}, picked by the selector.
 * Any selector past the first takes the last branch.
 */
public final class ModelInvoker2 implements Function0 {

    public final int selector;

    public final hd_2 model;

    public ModelInvoker2(hd_2 model, int i) {
        this.selector = i;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        // Only 0 goes to gf_2.b, and every other selector, negatives included, reaches hd_2.a.
        switch (this.selector) {
            case 0: {
                hd_2 data = this.model;
                return gf_2.b(data);
            }
            default: {
                hd_2 data = this.model;
                return hd_2.a(data);
            }
        }
    }

}
