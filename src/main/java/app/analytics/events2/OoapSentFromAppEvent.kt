/*
 * Describes the ooap_sent_from_app analytics event, whose parameters carry the type's value and a
 * fixed android platform tag.
 */
package app.analytics.events2

import app.metadata.AnalyticsEvent

data class OoapSentFromAppEvent(val type: AppEventType) : AnalyticsEvent {
    override val eventName: String = "ooap_sent_from_app"
    override val parameters =
        mapOf(
            "type" to type.value,
            "platform" to "android",
        )
}
