/*
 * Holds the prebuilt composable lambda for route 0, the home screen, created once during class
 * initialization.
 */
package app.navigation4;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableRouteHolder {
    public static final ComposableLambda routeContent;
    static {
        // The fixed key identifies the lambda to Compose, and false creates it without tracking.
        ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(2019300837, false, new ComposableRoute(0));
        routeContent = lambda;
    }
}
