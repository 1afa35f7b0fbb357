/*
 * Holds a request and its config. When invoked, it passes both to w7_2.b for index 0 or to w7_2.a
 * for any other index.
 */
package app.dispatch3;

import app.core.w7_2;
import app.core.ya_2;
import app.core.z7_2;

import kotlin.jvm.functions.Function0;

// Runs the request-and-config call selected by caseIndex.
public final class ConfigPairInvoker implements Function0<Object> {
    public final z7_2 request;

    public final int caseIndex;

    public final ya_2 config;

    /**
     * The same pair is passed on each invoke, so repeated calls reuse the captured objects.
     */
    public ConfigPairInvoker(z7_2 request, ya_2 config, int i) {
        this.caseIndex = i;
        this.request = request;
        this.config = config;
    }

    @Override
    public final Object invoke() {
        return switch (caseIndex) {
            case 0 -> w7_2.b(request, config);
            default -> w7_2.a(request, config);
        };
    }

}
