/*
 * AppRoute, the name some route classes of this package give their base type: it is the sealed
 * NavigationDestination that the navigation graph and its serializer know.
 */
package app.navigation2

/** A destination the app can navigate to. */
typealias AppRoute = NavigationDestination
