/*
 * The two composable lambdas the nav graph keeps for its routes: the reset-password screen's
 * content (kind 21 of the routes' merged content lambda, ScreenContentLambda) and the top-up
 * screen's (kind 10).
 */
package app.navigation.events;

import androidx.compose.runtime.internal.ComposableLambda;

import app.ui.ScreenContentLambda;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Holds the reset-password and top-up route contents, built once when the class is first used. */
public abstract class CacheConfig {
    public static final ComposableLambda primaryCache;
    public static final ComposableLambda secondaryCache;
    public static final int initialMode = 0;
    public static final int defaultMode;

    static {
        // Both modes are 0; initialMode is a compile-time constant, defaultMode is set here.
        defaultMode = 0;
        app.ui.ResetPasswordScreenContent screenContent = new app.ui.ResetPasswordScreenContent();
        // Built once, when the class is first used, each with false as its second argument.
        primaryCache = ComposableLambdaKt.composableLambdaInstance(1436705433, false, screenContent);
        ScreenContentLambda screenContentLambda = new ScreenContentLambda(10);
        secondaryCache = ComposableLambdaKt.composableLambdaInstance(1541229390, false, screenContentLambda);
    }
}
