/*
 * Wraps a String and an int selector so that a later, argument-free invoke() runs exactly one of
 * thirty static String-taking calls and returns its result. The constructor stores both values in
 * final fields and never changes them, so every invoke() on the same instance takes the same
 * branch and makes the call again rather than reusing an earlier result. Selectors 0 through 28
 * each map to one call, and every other int, including negatives, falls through to the default.
 */
package app.dispatch4;

import bo.app.d5;
import bo.app.d9_2;
import bo.app.de_2;
import bo.app.e2_2;
import bo.app.e3_2;
import bo.app.f8_2;
import bo.app.h3_2;
import bo.app.i5_2;
import bo.app.i6_2;
import bo.app.ie_2;
import bo.app.j1_2;
import bo.app.ki_2;
import bo.app.lf_2;
import bo.app.m3_2;
import bo.app.me_2;
import bo.app.mi_2;

import kotlin.jvm.functions.Function0;

/**
 * Calls one of several String-argument functions, picked by the selector.
 * Any selector past the listed ones takes the last branch.
 */
public final class StringIntInvokerA implements Function0 {

    /**
     * Chosen once by whoever builds the instance. The numbering comes only from the case order
     * below, so inserting or reordering a case silently changes which call existing callers get.
     * Example: 13 picks e3_2.a, while 29 and -1 both land on mi_2.b.
     */
    public final int selector;

    /**
     * Passed to the selected call as is. Null is neither checked nor replaced here, so any null
     * handling is up to the callee.
     */
    public final String argument;

    /**
     * The String comes first and the selector last. Swapping them at a call site won't compile,
     * but passing the wrong int will.
     */
    public StringIntInvokerA(String s, int i) {
        this.selector = i;
        this.argument = s;
    }

    @Override
    public final Object invoke() {
        // Each case reads the argument field into a local and returns the callee's value straight
        // away. Branches never fall through into one another, and an exception from a callee
        // propagates out of invoke() unchanged.
        switch (this.selector) {
            case 0: {
                String value = this.argument;
                return d5.e(value);
            }
            case 1: {
                String value = this.argument;
                return d5.i(value);
            }
            case 2: {
                String value = this.argument;
                return d5.j(value);
            }
            case 3: {
                String value = this.argument;
                return d9_2.a(value);
            }
            case 4: {
                String value = this.argument;
                return de_2.b(value);
            }
            case 5: {
                String value = this.argument;
                return e2_2.p(value);
            }
            case 6: {
                String value = this.argument;
                return e2_2.h(value);
            }
            case 7: {
                String value = this.argument;
                return e2_2.n(value);
            }
            case 8: {
                String value = this.argument;
                return e2_2.l(value);
            }
            case 9: {
                String value = this.argument;
                return e2_2.j(value);
            }
            case 10: {
                String value = this.argument;
                return e2_2.f(value);
            }
            case 11: {
                String value = this.argument;
                return e2_2.d(value);
            }
            case 12: {
                String value = this.argument;
                return e2_2.b(value);
            }
            case 13: {
                String value = this.argument;
                return e3_2.a(value);
            }
            case 14: {
                String value = this.argument;
                return f8_2.a(value);
            }
            case 15: {
                String value = this.argument;
                return f8_2.b(value);
            }
            case 16: {
                String value = this.argument;
                return h3_2.a(value);
            }
            case 17: {
                String value = this.argument;
                return i5_2.b(value);
            }
            case 18: {
                String value = this.argument;
                return i6_2.a(value);
            }
            case 19: {
                String value = this.argument;
                return ie_2.b(value);
            }
            case 20: {
                String value = this.argument;
                return j1_2.a(value);
            }
            case 21: {
                String value = this.argument;
                return ki_2.b(value);
            }
            case 22: {
                String value = this.argument;
                return ki_2.a(value);
            }
            case 23: {
                String value = this.argument;
                return lf_2.a(value);
            }
            case 24: {
                String value = this.argument;
                return lf_2.b(value);
            }
            case 25: {
                String value = this.argument;
                return lf_2.c(value);
            }
            case 26: {
                String value = this.argument;
                return m3_2.d(value);
            }
            case 27: {
                String value = this.argument;
                return m3_2.b(value);
            }
            case 28: {
                String value = this.argument;
                return me_2.b(value);
            }
            // Catch-all: besides 29, any value outside 0–28 lands here, so a mistyped selector
            // still produces a call instead of an error.
            default: {
                String value = this.argument;
                return mi_2.b(value);
            }
        }
    }

}
