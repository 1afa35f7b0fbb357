// The navigation argument type of the auth landing route: its optional next destination travels
// as JSON in the back stack entry's arguments.
package auth

/** Reads and writes the auth route's nullable next destination; null is allowed. */
val navigationRouteNavType = DestinationNavType(true)
