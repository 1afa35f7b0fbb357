package analytics.events

import kotlin.Pair as Pair2
import app.model3.EventData

data class LogoutEvent(private val logoutReason: ModerationReason) : EventData {
    /**
     * Reports logoutReason's propertyValue, not the object itself, under logout_reason.
     */
    override val attributes = mapOf(
        Pair2(
            "logout_reason",
            logoutReason.propertyValue
        )
    )
    override val eventName = "logout"
}
