/*
 * The navigation host's content for the reset-password route: draws app.functions2's
 * ResetPasswordRoute, whose view model the DI graph builds. Formerly kind 21 of the R8-merged
 * ScreenContentLambda (its branch moved here, text unchanged).
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.functions2.ResetPasswordRoute

/**
 * The reset-password destination's content, formerly kind 21 of [ScreenContentLambda]: the host
 * calls it with the transition scope, the back stack entry, the composer and the changed flags;
 * the casts check the argument types and the screen takes its view model from the composition.
 */
class ResetPasswordScreenContent : (Any?, Any?, Any?, Any?) -> Any? {

    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
                p1 as AnimatedContentScope
                p2 as NavBackStackEntry
                val util = p3 as Composer
                p4 as Int
                ResetPasswordRoute(null, util, 0)
        return Unit
    }
}

/** The route with its default view model, as a composable lambda the call below runs. */
private val resetPasswordRoute: @Composable () -> Unit = { ResetPasswordRoute() }

/**
 * Runs the reset-password route in [composer] with the [changed] flags, as the compiled call of
 * `ResetPasswordRoute()` from a composable lambda does; [viewModel] is null: the route's default
 * view model applies.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
private fun ResetPasswordRoute(viewModel: Nothing?, composer: Composer, changed: Int) {
    (resetPasswordRoute as (Composer, Int) -> Unit)(composer, changed)
}
