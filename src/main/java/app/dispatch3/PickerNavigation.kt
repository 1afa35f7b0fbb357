/*
 * The navigation call the picker-opening events make, with the argument names they use: navigate
 * to a type-safe route, with an R8-merged options lambda setting the NavOptionsBuilder. It hands
 * the call to the start effects' helper in app.di.
 */
package app.dispatch3

import androidx.navigation.NavController
import app.di.navigate as navigateWithOptions

/** Navigates to [destination]; [actions] sets the options on the NavOptionsBuilder. */
fun NavController.navigate(actions: (Any?) -> Any?, destination: Any) = navigateWithOptions(actions, destination)
