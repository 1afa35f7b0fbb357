/*
 * The navigation-compose calls that NavGraphConfigurator makes to register the app's type-safe
 * routes, written over navigation-compose's public destination builders so that a route's class
 * can be passed as a KClass value: a screen, a dialog, and a nested graph with its start route.
 */
package app.navigation.events

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.DialogNavigatorDestinationBuilder
import androidx.navigation.get
import kotlin.reflect.KClass
import kotlin.reflect.KType

/** Adds screen and dialog destinations for a route class, as composable<T>() and dialog<T>() do. */
object NavHostBuilders {

    /**
     * Adds the screen of [route] with [content]; each null transition leaves the host's default.
     * [typeMap] gives the NavType of each route argument of a custom type.
     */
    fun composable(
        builder: NavGraphBuilder,
        route: KClass<*>,
        typeMap: Map<KType, @JvmSuppressWildcards NavType<*>>,
        enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)?,
        exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)?,
        popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)?,
        popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)?,
        content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
    ) {
        builder.destination(
            ComposeNavigatorDestinationBuilder(builder.provider[ComposeNavigator::class], route, typeMap, content).apply {
                this.enterTransition = enterTransition
                this.exitTransition = exitTransition
                this.popEnterTransition = popEnterTransition
                this.popExitTransition = popExitTransition
            }
        )
    }

    /**
     * Adds the screen of [route] with [content] and the four transitions given as
     * [app.elements.ScreenTransitionLambda]s (each one either an enter or an exit transition,
     * as its kind says), the form the graph builder passes for the generation screens.
     */
    fun composable(
        builder: NavGraphBuilder,
        route: KClass<*>,
        typeMap: Map<KType, @JvmSuppressWildcards NavType<*>>,
        enterTransition: app.elements.ScreenTransitionLambda,
        exitTransition: app.elements.ScreenTransitionLambda,
        popEnterTransition: app.elements.ScreenTransitionLambda,
        popExitTransition: app.elements.ScreenTransitionLambda,
        content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
    ) = composable(
        builder, route, typeMap,
        { enterTransition(this) as EnterTransition? },
        { exitTransition(this) as ExitTransition? },
        { popEnterTransition(this) as EnterTransition? },
        { popExitTransition(this) as ExitTransition? },
        content,
    )

    /** Adds the dialog of [route], shown with [properties], with [content]. */
    fun dialog(
        builder: NavGraphBuilder,
        route: KClass<*>,
        typeMap: Map<KType, @JvmSuppressWildcards NavType<*>>,
        properties: DialogProperties,
        content: @Composable (NavBackStackEntry) -> Unit,
    ) {
        builder.destination(
            DialogNavigatorDestinationBuilder(builder.provider[DialogNavigator::class], route, typeMap, properties, content)
        )
    }
}

/** Adds nested graphs, as navigation<T>(startDestination) { } does. */
object NavGraphs {

    /** Adds the graph of [route] starting at [startDestination], its destinations added by [builderAction]. */
    fun navigation(builder: NavGraphBuilder, route: KClass<*>, startDestination: Any, builderAction: (NavGraphBuilder) -> Any?) {
        builder.destination(
            NavGraphBuilder(builder.provider, startDestination, route, emptyMap()).apply { builderAction(this) }
        )
    }
}
