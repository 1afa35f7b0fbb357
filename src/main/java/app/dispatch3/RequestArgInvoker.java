/*
 * Holds a z7_2 request and runs one of eleven static calls on it when invoked: indices 0-8 go to
 * w7_2 methods, and 9 and the default go to z7_2.
 */
package app.dispatch3;

import app.core.w7_2;
import app.core.z7_2;

import kotlin.jvm.functions.Function0;

// Runs the call on the held request selected by caseIndex.
public final class RequestArgInvoker implements Function0<Object> {
    public final z7_2 request;

    public final int caseIndex;

    public RequestArgInvoker(z7_2 request, int i) {
        this.caseIndex = i;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        return switch (caseIndex) {
            // The case order does not follow the method letters (index 0 calls f, index 1 calls
            // i), so the meaning of each index has to be read from this table.
            case 0 -> w7_2.f(request);
            case 1 -> w7_2.i(request);
            case 2 -> w7_2.a(request);
            case 3 -> w7_2.b(request);
            case 4 -> w7_2.c(request);
            case 5 -> w7_2.g(request);
            case 6 -> w7_2.h(request);
            case 7 -> w7_2.d(request);
            case 8 -> w7_2.e(request);
            case 9 -> z7_2.b(request);
            // Index 10 and any other unmatched value run z7_2.a.
            default -> z7_2.a(request);
        };
    }

}
