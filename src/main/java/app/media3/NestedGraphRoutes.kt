/*
 * Registers the screens of a nested graph of the navigation host: the sign-in graph (sign-in,
 * social and email sign-up, password reset and code verification).
 */
package app.media3

import androidx.navigation.NavGraphBuilder
import app.navigation.events.NavHostBuilders.composable as registerRouteHandler
import app.navigation2.AppRoute as AuthDestination
import app.navigation2.AuthRoute
import app.navigation2.ResetPassword
import app.navigation2.SignUpWithEmail
import app.navigation2.SignUpWithSocials
import app.navigation2.VerifyCode
import auth.navigationRouteNavType
import app.auth.AuthGraphComposables
import kotlin.reflect.typeOf

/**
 * Fills a nested graph's NavGraphBuilder with its screens; [selector] picks the graph: 26 the
 * sign-in graph (formerly kind 26 of MultiCaseFunction; the top-up graph, kind 11, is now
 * TopUpGraphRoutes).
 */
class NestedGraphRoutes(
    val selector: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (selector) {
            26 -> {
                val p1 = p1 as NavGraphBuilder
                val navRoute = AuthRoute::class
                // Only AuthRoute gets a type map, keyed on the nullable AuthDestination type and
                // mapped to the custom nav type. The other four routes register with empty maps
                // and differ only in the object passed last.
                val destinationType = typeOf<AuthDestination?>()
                val navType = navigationRouteNavType
                val typeMap = mapOf(destinationType to navType)
                val loginTransition = AuthGraphComposables.signIn
                registerRouteHandler(p1, navRoute, typeMap, null, null, null, null, loginTransition)
                val navRoute1 = SignUpWithSocials::class
                val sessionConfig = AuthGraphComposables.signUpWithSocials
                registerRouteHandler(p1, navRoute1, emptyMap(), null, null, null, null, sessionConfig)
                val navRoute2 = SignUpWithEmail::class
                val retryConfig = AuthGraphComposables.signUpWithEmail
                registerRouteHandler(p1, navRoute2, emptyMap(), null, null, null, null, retryConfig)
                val navRoute3 = ResetPassword::class
                val primaryCache = AuthGraphComposables.resetPassword
                registerRouteHandler(p1, navRoute3, emptyMap(), null, null, null, null, primaryCache)
                val navRoute4 = VerifyCode::class
                val sharedDefaults = AuthGraphComposables.verifyCode
                registerRouteHandler(p1, navRoute4, emptyMap(), null, null, null, null, sharedDefaults)
                return Unit
            }

        }
        return Unit
    }
}
