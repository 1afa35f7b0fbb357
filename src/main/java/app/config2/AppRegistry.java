/*
 * Holds a shared instance and a default SdkDependentConfig, both created when the class loads.
 */
package app.config2;

public final class AppRegistry {
    public static final AppRegistry instance = new AppRegistry();
    public static final SdkDependentConfig defaultCapabilities = new SdkDependentConfig();
}
