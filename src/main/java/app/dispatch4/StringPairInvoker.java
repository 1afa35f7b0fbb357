/*
 * Holds two Strings and a selector. On invoke() it passes both Strings, in the stored order, to
 * one of ten static two-argument calls and returns the result. The fields are final, so one
 * instance always makes the same call with the same pair.
 */
package app.dispatch4;

import bo.app.w7_2;
import bo.app.wh_2;
import bo.app.x0_2;
import bo.app.xh_2;

import kotlin.jvm.functions.Function0;

/**
 * Calls one of several functions taking two Strings, picked by the selector.
 * Any selector past the listed ones takes the last branch.
 */
public final class StringPairInvoker implements Function0 {

    /**
     * 0–8 pick the listed calls, and 9 or any value outside 0–8 takes the default xh_2.c.
     */
    public final int selector;

    /**
     * Always handed to the callee as the first argument. Swapping first and second at construction
     * swaps them at the call, and the compiler cannot catch it because both are String.
     */
    public final String first;

    public final String second;

    /**
     * The selector comes last, after the two Strings, and none of the three is checked.
     */
    public StringPairInvoker(String first, String second, int i) {
        this.selector = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Four consecutive branches, 2–5, call methods of x0_2, and 6–8 plus the default call
        // xh_2, each with the same two arguments in the same order.
        switch (this.selector) {
            case 0: {
                String firstText = this.first;
                String secondText = this.second;
                return w7_2.b(firstText, secondText);
            }
            case 1: {
                String firstText = this.first;
                String secondText = this.second;
                return wh_2.a(firstText, secondText);
            }
            case 2: {
                String firstText = this.first;
                String secondText = this.second;
                return x0_2.a(firstText, secondText);
            }
            case 3: {
                String firstText = this.first;
                String secondText = this.second;
                return x0_2.b(firstText, secondText);
            }
            case 4: {
                String firstText = this.first;
                String secondText = this.second;
                return x0_2.c(firstText, secondText);
            }
            case 5: {
                String firstText = this.first;
                String secondText = this.second;
                return x0_2.d(firstText, secondText);
            }
            case 6: {
                String firstText = this.first;
                String secondText = this.second;
                return xh_2.d(firstText, secondText);
            }
            case 7: {
                String firstText = this.first;
                String secondText = this.second;
                return xh_2.b(firstText, secondText);
            }
            case 8: {
                String firstText = this.first;
                String secondText = this.second;
                return xh_2.a(firstText, secondText);
            }
            default: {
                String firstText = this.first;
                String secondText = this.second;
                return xh_2.c(firstText, secondText);
            }
        }
    }

}
