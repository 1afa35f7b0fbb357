/*
 * Defers a w7_2 call on a captured HttpURLConnection. invoke runs w7_2.b for index 0 and w7_2.a
 * otherwise, returning whatever that call returns.
 */
package app.dispatch3;

import app.core.w7_2;

import kotlin.jvm.functions.Function0;

import java.net.HttpURLConnection;

// Runs the call on the held connection selected by caseIndex.
public final class HttpConnectionInvoker implements Function0<Object> {
    public final HttpURLConnection connection;

    public final int caseIndex;

    public HttpConnectionInvoker(HttpURLConnection httpURLConnection, int i) {
        this.caseIndex = i;
        this.connection = httpURLConnection;
    }

    @Override
    public final Object invoke() {
        return switch (caseIndex) {
            case 0 -> w7_2.b(connection);
            // Every index other than 0, negatives included, takes this branch.
            default -> w7_2.a(connection);
        };
    }

}
