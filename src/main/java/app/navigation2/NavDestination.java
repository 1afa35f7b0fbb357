/*
 * Adds no methods to NavigationDestination; Companion exposes the shared
 * NavigationDestinations.INSTANCE.
 */
package app.navigation2;

@kotlinx.serialization.Serializable
public interface NavDestination extends NavigationDestination {
    public static final NavigationDestinations Companion = NavigationDestinations.INSTANCE;

}
