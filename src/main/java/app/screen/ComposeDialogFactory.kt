/*
 * Passes route and type map straight to NavDestinationBuilder and overrides only
 * instantiateDestination, which hands the stored navigator, properties and content to a new
 * ComposeDialogDestination each time it is called.
 */
package app.screen

import app.composable.ComposableContent
import androidx.compose.ui.window.DialogProperties
import app.navigation.NavDestinationBuilder
import kotlin.reflect.KClass

/**
 * Builds a [ComposeDialogDestination] from the dialog properties and content.
 */
class ComposeDialogFactory(
    val dialogNavigator: DialogScreenNavigator,
    route: KClass<*>?,
    typeMap: Map<*, *>,
    val dialogProperties: DialogProperties,
    val dialogContentDsl: ComposableContent,
) : NavDestinationBuilder<ComposeDialogDestination>(
    dialogNavigator, route, typeMap
) {
    override fun instantiateDestination(): ComposeDialogDestination {
        return ComposeDialogDestination(
            dialogNavigator, dialogProperties, dialogContentDsl
        )
    }
}
