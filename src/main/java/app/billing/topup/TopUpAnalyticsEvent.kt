/*
 * The shape of the top-up screen's analytics events: each gives its name through eventName() and
 * its properties through eventProperties(); the tracker reads them as an AnalyticsEvent.
 */
package app.billing.topup

import app.metadata.AnalyticsEvent

/**
 * An analytics event of the top-up screen, named by [eventName]; the tracker sends the map that
 * [eventProperties] returns as its parameters.
 */
interface TopUpAnalyticsEvent : AnalyticsEvent {
    /** The name of the event sent. */
    fun eventName(): String

    /** The properties sent with the event, by name. */
    fun eventProperties(): Map<String, Any>

    override val eventName: String
        get() = eventName()

    override val parameters: Map<String, Any?>
        get() = eventProperties()
}
