/*
 * Holds one composable lambda, built once when the class loads, from DefaultContentLambda with
 * argument 0.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class DefaultsHolder {

    public static final ComposableLambda defaultConfig;

    static {
        DefaultContentLambda lambda = new DefaultContentLambda(0);
        defaultConfig = new ComposableLambda(lambda, false, -342817194);
    }
}
