package app.navigation.events;

import app.navigation.destinations.ScreenContent;

import app.ui.ScreenContentLambda;

import ha.h_2;

public abstract class CacheConfig {
    public static final h_2 primaryCache;
    public static final h_2 secondaryCache;
    public static final int initialMode = 0;
    public static final int defaultMode;

    static {
        // Both modes are 0; initialMode is a compile-time constant, defaultMode is set here.
        defaultMode = 0;
        ScreenContent screenContent = new ScreenContent(21);
        // Built once, when the class is first used, each with false as its second argument.
        primaryCache = new h_2(screenContent, false, 1436705433);
        ScreenContentLambda screenContentLambda = new ScreenContentLambda(10);
        secondaryCache = new h_2(screenContentLambda, false, 1541229390);
    }
}
