/*
 * Forwards a stored String to one of thirty static calls picked by an int selector, returning the
 * call's result from invoke(). Selectors 0–15 reach classes in bo.app, 16 reaches
 * UserContextDataProvider, and 17 onward, including the default, reach static methods of
 * DefaultBrazeImageLoader. The selector and String are fixed at construction, so each instance
 * always runs the same call, made fresh on each invoke().
 */
package app.dispatch4;

import bo.app.w7_2;
import bo.app.wh_2;
import bo.app.wi_2;
import bo.app.x5_2;
import bo.app.x9_2;
import bo.app.xh_2;
import bo.app.y3_2;
import bo.app.zc_2;

import com.amplifyframework.auth.cognito.asf.UserContextDataProvider;
import com.braze.images.DefaultBrazeImageLoader;

import kotlin.jvm.functions.Function0;

/**
 * Calls one of several String-argument functions, picked by the selector.
 * Any selector past the listed ones takes the last branch.
 */
public final class StringIntInvokerC implements Function0 {

    /**
     * Numbering comes only from the case order. 29 and any negative value take the default
     * DefaultBrazeImageLoader.f branch, so an out-of-range number still calls something rather
     * than failing.
     */
    public final int selector;

    /**
     * Kept by reference and passed along unchanged, null included.
     */
    public final String argument;

    /**
     * No checks are made: any int is accepted, and the String is stored as given.
     */
    public StringIntInvokerC(String s, int i) {
        this.selector = i;
        this.argument = s;
    }

    @Override
    public final Object invoke() {
        // Each case returns straight from the callee, so exactly one static call runs per
        // invoke(), and any exception it throws leaves invoke() unchanged.
        switch (this.selector) {
            case 0: {
                String value = this.argument;
                return w7_2.d(value);
            }
            case 1: {
                String value = this.argument;
                return wh_2.a(value);
            }
            case 2: {
                String value = this.argument;
                return wi_2.b(value);
            }
            case 3: {
                String value = this.argument;
                return x5_2.a(value);
            }
            case 4: {
                String value = this.argument;
                // x9_2 fills cases 4 to 6, calling e, b and c in that order. The order follows the
                // case numbers, not the method names.
                return x9_2.e(value);
            }
            case 5: {
                String value = this.argument;
                return x9_2.b(value);
            }
            case 6: {
                String value = this.argument;
                return x9_2.c(value);
            }
            case 7: {
                String value = this.argument;
                return xh_2.e(value);
            }
            case 8: {
                String value = this.argument;
                return xh_2.d(value);
            }
            case 9: {
                String value = this.argument;
                return xh_2.f(value);
            }
            case 10: {
                String value = this.argument;
                return xh_2.c(value);
            }
            case 11: {
                String value = this.argument;
                return xh_2.b(value);
            }
            case 12: {
                String value = this.argument;
                return xh_2.a(value);
            }
            case 13: {
                String value = this.argument;
                return y3_2.a(value);
            }
            case 14: {
                String value = this.argument;
                return zc_2.c(value);
            }
            case 15: {
                String value = this.argument;
                return zc_2.a(value);
            }
            case 16: {
                String value = this.argument;
                // This is the only branch that reaches UserContextDataProvider, and it gets the
                // same single String as every other case.
                return UserContextDataProvider.a(value);
            }
            case 17: {
                String value = this.argument;
                // From here to the default, all thirteen branches call different static methods of
                // DefaultBrazeImageLoader, so this table depends on that class keeping each of
                // those methods.
                return DefaultBrazeImageLoader.k(value);
            }
            case 18: {
                String value = this.argument;
                return DefaultBrazeImageLoader.l(value);
            }
            case 19: {
                String value = this.argument;
                return DefaultBrazeImageLoader.b(value);
            }
            case 20: {
                String value = this.argument;
                return DefaultBrazeImageLoader.v(value);
            }
            case 21: {
                String value = this.argument;
                return DefaultBrazeImageLoader.o(value);
            }
            case 22: {
                String value = this.argument;
                return DefaultBrazeImageLoader.F(value);
            }
            case 23: {
                String value = this.argument;
                return DefaultBrazeImageLoader.q(value);
            }
            case 24: {
                String value = this.argument;
                return DefaultBrazeImageLoader.d(value);
            }
            case 25: {
                String value = this.argument;
                return DefaultBrazeImageLoader.u(value);
            }
            case 26: {
                String value = this.argument;
                return DefaultBrazeImageLoader.e(value);
            }
            case 27: {
                String value = this.argument;
                return DefaultBrazeImageLoader.a(value);
            }
            case 28: {
                String value = this.argument;
                return DefaultBrazeImageLoader.j(value);
            }
            // Catch-all for 29 and every value outside 0–28.
            default: {
                String value = this.argument;
                return DefaultBrazeImageLoader.f(value);
            }
        }
    }

}
