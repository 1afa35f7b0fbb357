/*
 * Singleton holder for one default BlueprintContent, created once when the class loads.
 */
package actions;

public final class BlueprintScreenStateCompanion {
    public static final BlueprintScreenStateCompanion INSTANCE = new BlueprintScreenStateCompanion();
    public static final BlueprintContent defaultRoute = new BlueprintContent();
}
