/*
 * Holds two composable lambdas created once in the static initializer, so every reader shares the
 * same instances.
 */
package app.settings2;

import app.ui.ScreenContentLambda;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Two composable lambdas built once when the class is loaded.
 */
public abstract class AppDefaults {

    public static final ComposableLambda sessionConfig;
    public static final ComposableLambda retryConfig;

    static {
        // The false argument makes each lambda untracked, and the different ScreenContentLambda
        // arguments, 23 and 24, give the two fields separate bodies.
        sessionConfig = ComposableLambdaKt.composableLambdaInstance(-107323133, false, new ScreenContentLambda(23));
        retryConfig = ComposableLambdaKt.composableLambdaInstance(-454988103, false, new ScreenContentLambda(24));
    }
}
