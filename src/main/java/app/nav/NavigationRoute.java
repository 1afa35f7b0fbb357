/*
 * A parcelable route that reports its destination and can produce a route for a different
 * destination.
 */
package app.nav;

public interface NavigationRoute extends NavigationParcelable {
    NavigationRoute withDestination(NavigationTarget destination);

    public NavigationTarget getDestination();
}
