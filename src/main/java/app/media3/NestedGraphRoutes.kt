/*
 * Registers the screens of two nested graphs of the navigation host: the top-up graph (its one
 * screen) and the sign-in graph (sign-in, social and email sign-up, password reset and code
 * verification).
 */
package app.media3

import androidx.navigation.NavGraphBuilder
import app.navigation.events.NavHostBuilders.composable as registerRouteHandler
import app.navigation2.AppRoute as AuthDestination
import app.navigation2.AuthRoute
import app.navigation2.ResetPassword
import app.navigation2.SignUpWithEmail
import app.navigation2.SignUpWithSocials
import app.navigation2.TopUp
import app.navigation2.VerifyCode
import app.elmelin.TopUpComposables
import app.auth.AuthNavigation
import app.navigation.events.CacheConfig
import app.settings2.AppDefaults
import app.auth.flow.VerifyCodeScreenKt
import kotlin.reflect.typeOf

/**
 * Fills a nested graph's NavGraphBuilder with its screens; [selector] picks the graph: 11 the
 * top-up graph, 26 the sign-in graph (formerly kinds 11 and 26 of MultiCaseFunction).
 */
class NestedGraphRoutes(
    val selector: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (selector) {
            11 -> {
                val p1 = p1 as NavGraphBuilder
                val navRoute = TopUp::class
                val backgroundLambda = TopUpComposables.backgroundLambda
                // TopUp is registered with an empty type map, all optional slots null, and only
                // the background lambda passed last.
                registerRouteHandler(p1, navRoute, emptyMap(), null, null, null, null, backgroundLambda)
                return Unit
            }


            26 -> {
                val p1 = p1 as NavGraphBuilder
                val navRoute = AuthRoute::class
                // Only AuthRoute gets a type map, keyed on the nullable AuthDestination type and
                // mapped to the custom nav type. The other four routes register with empty maps
                // and differ only in the object passed last.
                val destinationType = typeOf<AuthDestination?>()
                val navType = AuthNavigation.DESTINATION_NAV_TYPE
                val typeMap = mapOf(destinationType to navType)
                val loginTransition = AuthNavigation.loginTransition
                registerRouteHandler(p1, navRoute, typeMap, null, null, null, null, loginTransition)
                val navRoute1 = SignUpWithSocials::class
                val sessionConfig = AppDefaults.sessionConfig
                registerRouteHandler(p1, navRoute1, emptyMap(), null, null, null, null, sessionConfig)
                val navRoute2 = SignUpWithEmail::class
                val retryConfig = AppDefaults.retryConfig
                registerRouteHandler(p1, navRoute2, emptyMap(), null, null, null, null, retryConfig)
                val navRoute3 = ResetPassword::class
                val primaryCache = CacheConfig.primaryCache
                registerRouteHandler(p1, navRoute3, emptyMap(), null, null, null, null, primaryCache)
                val navRoute4 = VerifyCode::class
                val sharedDefaults = VerifyCodeScreenKt.sharedDefaults
                registerRouteHandler(p1, navRoute4, emptyMap(), null, null, null, null, sharedDefaults)
                return Unit
            }

        }
        return Unit
    }
}
