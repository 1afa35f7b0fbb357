/*
 * HomeRoute, the name several navigation events and graph builders give the sign-in landing route:
 * it is AuthRoute (an optional destination to open after sign-in, and whether to open the FAB),
 * the route the graph registers with the nullable-destination NavType and that the auth flow's
 * Close and OpenLogin events pop back to.
 */
package app.navigation2

/** The sign-in landing route. */
typealias HomeRoute = AuthRoute
