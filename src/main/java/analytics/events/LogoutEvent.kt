/*
 * Describes the logout analytics event, sending the ModerationReason's propertyValue under the
 * logout_reason key, computed once at construction.
 */
package analytics.events

import kotlin.Pair
import app.model3.EventData

data class LogoutEvent(private val logoutReason: ModerationReason) : EventData {
    override val attributes = mapOf(
        Pair(
            "logout_reason",
            logoutReason.propertyValue
        )
    )
    override val eventName = "logout"
}
