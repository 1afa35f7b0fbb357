/*
 * Serializable route carrying an optional follow-up destination and an autoOpenFab flag, printed
 * under a short Auth label.
 */
package app.navigation2

import kotlinx.serialization.Serializable

@Serializable
data class AuthRoute(
    val nextDestination: AppRoute? = null,
    val autoOpenFab: Boolean = false
) : AppRoute {
    override fun toString(): String =
        "Auth(nextDestination=$nextDestination, autoOpenFab=$autoOpenFab)"
}
