/*
 * How the root UI creates its nav controller and restores a saved one (the factory and restorer
 * that navigation-compose's rememberNavController keeps private).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package navcontroller

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavGraphNavigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

/** A new nav controller on [context] with the Compose graph, screen and dialog navigators. */
fun createNavController(context: Context): NavHostController =
    NavHostController(context).apply {
        navigatorProvider.addNavigator(ComposeNavGraphNavigator(navigatorProvider))
        navigatorProvider.addNavigator(ComposeNavigator())
        navigatorProvider.addNavigator(DialogNavigator())
    }

/** Creates the root nav controller on [context] ([kind] 0, the only one the root UI uses). */
class CreateNavControllerLambda(val context: Context, val kind: Int) : () -> NavHostController {
    override fun invoke(): NavHostController = createNavController(context)
}

/** Rebuilds a nav controller on [context] from its saved state ([kind] 0). */
class RestoreNavControllerLambda(val context: Context, val kind: Int) : (Bundle) -> NavHostController {
    override fun invoke(saved: Bundle): NavHostController = createNavController(context).apply { restoreState(saved) }
}
