/*
 * Stores a z7_2 and a ya_2. On invoke() it passes both to w7_2.b when the selector is 0, or to
 * w7_2.a for any other value, and returns the result.
 */
package app.dispatch4;

import bo.app.w7_2;
import bo.app.ya_2;
import bo.app.z7_2;

import kotlin.jvm.functions.Function0;

/**
 * Calls one of two functions taking a {@link z7_2} and a {@link ya_2}, picked by the selector.
 * Any selector past the first takes the last branch.
 */
public final class ModelPairInvoker implements Function0 {

    public final int selector;

    public final z7_2 first;

    public final ya_2 second;

    public ModelPairInvoker(z7_2 first, ya_2 second, int i) {
        this.selector = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Only 0 is special-cased, so 1, 5 or -1 all call w7_2.a. The arguments keep the same
        // order in both branches.
        switch (this.selector) {
            case 0: {
                z7_2 firstModel = this.first;
                ya_2 secondModel = this.second;
                return w7_2.b(firstModel, secondModel);
            }
            default: {
                z7_2 firstModel = this.first;
                ya_2 secondModel = this.second;
                return w7_2.a(firstModel, secondModel);
            }
        }
    }

}
