/*
 * Describes the login analytics event, sending the auth provider lowercased with Locale.ROOT so
 * the value does not depend on the device locale.
 */
package analytics.events

import kotlin.Pair
import app.model3.EventData
import java.util.Locale

data class LoginEvent(private val authProvider: String) : EventData {
    override val attributes = mapOf(
        Pair(
            "auth_provider",
            authProvider.lowercase(Locale.ROOT)
        )
    )
    override val eventName = "login"
}
