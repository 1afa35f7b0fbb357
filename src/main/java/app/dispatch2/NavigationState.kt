/*
 * The navigation controller under the name the result mappers cast it by before navigating home.
 */
package app.dispatch2

/** The app's navigation controller (see [NavController]). */
typealias NavigationState = androidx.navigation.NavController
