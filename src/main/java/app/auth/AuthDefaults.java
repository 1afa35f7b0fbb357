/*
 * Holds shared auth constants: two integer zeros and two ComposableLambda instances built once at
 * class load, each wrapping a different content object with a fixed key and a false flag.
 */
package app.auth;

import app.account.delete.ComposableRouteContent;
import app.home2.ComposeLambdaFactory;
import composables.ComposableLambda;

public abstract class AuthDefaults {

    public static final int zero = 0;
    public static final int unset;
    public static final ComposableLambda primaryLimiter;
    public static final ComposableLambda secondaryLimiter;

    static {
        // Assigned here rather than at the declaration, so unset is not a compile-time constant
        // the way zero is.
        unset = 0;
        ComposableRouteContent routeContent = new ComposableRouteContent(19);
        primaryLimiter = new ComposableLambda(routeContent, false, 1436705433);
        ComposeLambdaFactory lambdaFactory = new ComposeLambdaFactory(16);
        secondaryLimiter = new ComposableLambda(lambdaFactory, false, 1541229390);
    }
}
