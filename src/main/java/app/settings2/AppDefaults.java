package app.settings2;

import app.ui.ScreenContentLambda;
import ha.h_2;

/**
 * Two composable lambdas built once when the class is loaded.
 */
public abstract class AppDefaults {

    public static final h_2 sessionConfig;
    public static final h_2 retryConfig;

    static {
        // Both values are created once in this static block and shared by every reader.
        sessionConfig = new h_2(new ScreenContentLambda(23), false, -107323133);
        retryConfig = new h_2(new ScreenContentLambda(24), false, -454988103);
    }
}
