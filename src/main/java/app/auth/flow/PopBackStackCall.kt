/*
 * The back-stack call that the auth flow's close and open-login effects make under the controller's
 * short member name h: pop back to a route's destination.
 */
package app.auth.flow

import androidx.navigation.NavController
import kotlin.reflect.KClass

/**
 * Pops the back stack to the destination of [route], removing that destination too when
 * [inclusive]; NavController.popBackStack under the name the effects call.
 */
internal fun <T : Any> NavController.h(route: KClass<T>, inclusive: Boolean): Boolean =
    popBackStack(route, inclusive, false)
