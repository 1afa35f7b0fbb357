/*
 * Holds a String and an int selector and, on each invoke(), forwards the String to one of thirty
 * static calls chosen by that selector, returning whatever the call returns. Both fields are final
 * and set only in the constructor, so one instance always takes the same branch. Selector numbers
 * here are local to this class: 0 picks mi_2.a, while the same number in StringIntInvokerA picks
 * d5.e.
 */
package app.dispatch4;

import bo.app.mi_2;
import bo.app.n0_2;
import bo.app.n7_2;
import bo.app.oi_2;
import bo.app.pa_2;
import bo.app.q0_2;
import bo.app.q9_2;
import bo.app.qf_2;
import bo.app.tb_2;
import bo.app.ti_2;
import bo.app.u2_2;
import bo.app.u8_2;
import bo.app.ug_2;
import bo.app.w7_2;

import kotlin.jvm.functions.Function0;

/**
 * Calls one of several String-argument functions, picked by the selector.
 * Any selector past the listed ones takes the last branch.
 */
public final class StringIntInvokerB implements Function0 {

    /**
     * Values 0–28 select the listed cases, and 29, any larger value and any negative value run the
     * default w7_2.e call. Example: 25 is the only branch that sends a second, fixed argument.
     */
    public final int selector;

    public final String argument;

    /**
     * Argument order is String then selector. The constructor does no validation, so an
     * out-of-range selector only shows in which call it reaches.
     */
    public StringIntInvokerB(String s, int i) {
        this.selector = i;
        this.argument = s;
    }

    @Override
    public final Object invoke() {
        // Every case follows the same shape: read the stored String, call one static method with
        // it, and return the result unchanged. Nothing is cached, so repeated invoke() calls
        // repeat the work.
        switch (this.selector) {
            case 0: {
                String value = this.argument;
                return mi_2.a(value);
            }
            case 1: {
                String value = this.argument;
                return n0_2.a(value);
            }
            case 2: {
                String value = this.argument;
                return n7_2.a(value);
            }
            case 3: {
                String value = this.argument;
                return oi_2.a(value);
            }
            case 4: {
                String value = this.argument;
                return oi_2.b(value);
            }
            case 5: {
                String value = this.argument;
                return oi_2.c(value);
            }
            case 6: {
                String value = this.argument;
                return pa_2.b(value);
            }
            case 7: {
                String value = this.argument;
                return q0_2.e(value);
            }
            case 8: {
                String value = this.argument;
                return q0_2.g(value);
            }
            case 9: {
                String value = this.argument;
                return q0_2.h(value);
            }
            case 10: {
                String value = this.argument;
                return q0_2.i(value);
            }
            case 11: {
                String value = this.argument;
                return q0_2.j(value);
            }
            case 12: {
                String value = this.argument;
                return q0_2.k(value);
            }
            case 13: {
                String value = this.argument;
                return q0_2.d(value);
            }
            case 14: {
                String value = this.argument;
                return q0_2.b(value);
            }
            case 15: {
                String value = this.argument;
                return q0_2.c(value);
            }
            case 16: {
                String value = this.argument;
                return q9_2.e(value);
            }
            case 17: {
                String value = this.argument;
                return q9_2.b(value);
            }
            case 18: {
                String value = this.argument;
                return qf_2.a(value);
            }
            case 19: {
                String value = this.argument;
                return tb_2.a(value);
            }
            case 20: {
                String value = this.argument;
                return ti_2.a(value);
            }
            case 21: {
                String value = this.argument;
                return u2_2.b(value);
            }
            case 22: {
                String value = this.argument;
                return u2_2.c(value);
            }
            case 23: {
                String value = this.argument;
                return u2_2.d(value);
            }
            case 24: {
                String value = this.argument;
                return u8_2.a(value);
            }
            case 25: {
                String value = this.argument;
                // Unlike every other branch, this one passes a constant string literal as a second
                // argument alongside the stored String. Changing that literal changes this
                // branch's result for every caller using selector 25.
                return ug_2.a(value, "45.0.0");
            }
            case 26: {
                String value = this.argument;
                return w7_2.a(value);
            }
            case 27: {
                String value = this.argument;
                return w7_2.b(value);
            }
            case 28: {
                String value = this.argument;
                return w7_2.c(value);
            }
            // Reached for 29 and for every value outside 0–28. The w7_2 calls continue in
            // StringIntInvokerC, whose case 0 calls w7_2.d.
            default: {
                String value = this.argument;
                return w7_2.e(value);
            }
        }
    }

}
