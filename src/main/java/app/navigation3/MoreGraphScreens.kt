/*
 * The More graph's screens: the More screen, account deletion and the open-source licences, each
 * registered on the navigation host's graph builder with the host's default transitions.
 */
package app.navigation3

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import app.deleteaccount.DeleteAccountContent
import app.licenses.LicensesContent
import app.more.MoreContent
import app.navigation.events.NavHostBuilders
import app.navigation.events.NavHostBuilders as b_2
import app.navigation2.DeleteAccount
import app.navigation2.MoreRoute
import app.navigation2.OpenSourceLicenses
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * Adds the More graph's destinations to the graph builder it is handed (formerly kind 15 of
 * LambdaDispatcher).
 */
class MoreGraphScreens : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        return run {
                val builder = obj as NavGraphBuilder
                val typeMap = emptyMap<Any?, Any?>()
                // Registers three destinations in this order, each with the same empty type map,
                // four null arguments and the screen content for its route class.
                b_2.i(builder, MoreRoute::class, typeMap, null, null, null, null, MoreContent.screen)
                b_2.i(builder, DeleteAccount::class, typeMap, null, null, null, null, DeleteAccountContent.screen)
                b_2.i(builder, OpenSourceLicenses::class, typeMap, null, null, null, null, LicensesContent.screen)
                Unit
        }
    }
}

/**
 * Adds the screen of [route] with [content], as NavHostBuilders.composable does, under the short
 * name the compiled graph code calls; the four transition slots are always left to the host.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
private fun NavHostBuilders.i(
    builder: NavGraphBuilder,
    route: KClass<*>,
    typeMap: Map<*, *>,
    enterTransition: Nothing?,
    exitTransition: Nothing?,
    popEnterTransition: Nothing?,
    popExitTransition: Nothing?,
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) = composable(builder, route, typeMap as Map<KType, NavType<*>>, null, null, null, null, content)
