/*
 * Serializable route with an optional entry point, printed under a short Subscription label.
 */
package app.navigation2

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionRoute(
    val entryPoint: String? = null
) : AppRoute {
    override fun toString(): String = "Subscription(entryPoint=$entryPoint)"
}
