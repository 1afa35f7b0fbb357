package app.navigation2;

/**
 * Declares no methods. Implementers only share the Companion reference.
 */
@iz.g_2
public interface NavDestination {
    public static final NavigationDestinations Companion = NavigationDestinations.INSTANCE;

}
