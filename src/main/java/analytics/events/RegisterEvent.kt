/*
 * Describes the sign_up analytics event, sending the auth provider lowercased with Locale.ROOT,
 * built the same way as LoginEvent's attributes.
 */
package analytics.events

import kotlin.Pair
import app.model3.EventData
import java.util.Locale

data class RegisterEvent(private val authProvider: String) : EventData {
    override val attributes = mapOf(
        Pair(
            "auth_provider",
            authProvider.lowercase(Locale.ROOT)
        )
    )
    override val eventName = "sign_up"
}
