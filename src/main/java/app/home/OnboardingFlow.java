/*
 * Enum with the single flow BLUEPRINTS. getEntries returns a list of values() built once at class
 * load.
 */
package app.home;


public enum OnboardingFlow {

    BLUEPRINTS;

    private static final kotlin.enums.EnumEntries<OnboardingFlow> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<OnboardingFlow> getEntries() {
        return $ENTRIES;
    }
}
