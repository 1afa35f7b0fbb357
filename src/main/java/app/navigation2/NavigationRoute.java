/*
 * Marker type for serializable navigation routes, with a shared Companion instance.
 */
package app.navigation2;

import serialization2.UsesSerializer;

@UsesSerializer
public interface NavigationRoute extends NavigationDestination {
    public static final NavigationDestinations Companion = NavigationDestinations.INSTANCE;
}
