/*
 * Runs one of thirty static calls on a captured string, chosen by the stored index, and returns
 * that call's result. Indices 0-13 reach app.core classes, 14 goes to UserContextDataProvider, and
 * 15 onward, along with the default, go to DefaultBrazeImageLoader.
 */
package app.dispatch3;

import app.core.wi_2;
import app.core.x5_2;
import app.core.x9_2;
import app.core.xh_2;
import app.core.y3_2;
import app.core.zc_2;

import com.amplifyframework.auth.cognito.asf.UserContextDataProvider;
import com.braze.images.DefaultBrazeImageLoader;

import kotlin.jvm.functions.Function0;

// Runs the single-string call selected by caseIndex.
public final class StringLookupInvoker implements Function0<Object> {
    public final String name;

    public final int caseIndex;

    public StringLookupInvoker(String str, int i) {
        this.caseIndex = i;
        this.name = str;
    }

    @Override
    public final Object invoke() {
        return switch (caseIndex) {
            case 0 -> wi_2.b(name);
            case 1 -> x5_2.a(name);
            case 2 -> x9_2.e(name);
            case 3 -> x9_2.b(name);
            case 4 -> x9_2.c(name);
            // xh_2 spans cases 5-10 with the letters e, d, f, c, b, a, so its index order differs
            // from its letter order.
            case 5 -> xh_2.e(name);
            case 6 -> xh_2.d(name);
            case 7 -> xh_2.f(name);
            case 8 -> xh_2.c(name);
            case 9 -> xh_2.b(name);
            case 10 -> xh_2.a(name);
            case 11 -> y3_2.a(name);
            case 12 -> zc_2.c(name);
            case 13 -> zc_2.a(name);
            case 14 -> UserContextDataProvider.a(name);
            case 15 -> DefaultBrazeImageLoader.k(name);
            // The image loader cases 15-28 use the letters k, l, b, v, o, F, q, d, u, e, a, j, f,
            // h. Java names are case-sensitive, so F and the default's E are different methods
            // from any lowercase letter.
            case 16 -> DefaultBrazeImageLoader.l(name);
            case 17 -> DefaultBrazeImageLoader.b(name);
            case 18 -> DefaultBrazeImageLoader.v(name);
            case 19 -> DefaultBrazeImageLoader.o(name);
            case 20 -> DefaultBrazeImageLoader.F(name);
            case 21 -> DefaultBrazeImageLoader.q(name);
            case 22 -> DefaultBrazeImageLoader.d(name);
            case 23 -> DefaultBrazeImageLoader.u(name);
            case 24 -> DefaultBrazeImageLoader.e(name);
            case 25 -> DefaultBrazeImageLoader.a(name);
            case 26 -> DefaultBrazeImageLoader.j(name);
            case 27 -> DefaultBrazeImageLoader.f(name);
            case 28 -> DefaultBrazeImageLoader.h(name);
            // Index 29 and any unmatched value run DefaultBrazeImageLoader.E.
            default -> DefaultBrazeImageLoader.E(name);
        };
    }

}
