/*
 * Defers a call to one of three static e3_2 methods, each given the stored e3_2 instance: selector
 * 0 calls c, 1 calls a, and any other value calls b.
 */
package app.dispatch4;

import bo.app.e3_2;

import kotlin.jvm.functions.Function0;

/**
 * Calls one of several functions taking an {@link e3_2}, picked by the selector.
 * Any selector past the listed ones takes the last branch.
 */
public final class ResultTypeInvoker implements Function0 {

    public final int selector;

    public final e3_2 target;

    public ResultTypeInvoker(e3_2 target, int i) {
        this.selector = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The stored instance is read at invoke() time and never replaced, so repeated calls pass
        // the same object.
        switch (this.selector) {
            case 0: {
                e3_2 current = this.target;
                return e3_2.c(current);
            }
            case 1: {
                e3_2 current = this.target;
                return e3_2.a(current);
            }
            default: {
                e3_2 current = this.target;
                return e3_2.b(current);
            }
        }
    }

}
