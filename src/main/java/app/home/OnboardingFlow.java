package app.home;

import app.network3.g_2;

public enum OnboardingFlow {

    BLUEPRINTS;

    /**
     * Built once at class initialisation from values(), so every caller of getEntries shares the
     * same instance.
     */
    private static final bw.a_2 $ENTRIES = g_2.k(values());

    public static bw.a_2 getEntries() {
        return $ENTRIES;
    }
}
