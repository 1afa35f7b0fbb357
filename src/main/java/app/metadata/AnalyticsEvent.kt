// The shape of an analytics event that the app reports: its name and its parameters.
package app.metadata

import app.model3.EventData

/**
 * An analytics event: [eventName] and the parameters sent with it. Events give their parameters
 * under one of three names; [parameters], which the trackers read, falls back to the others.
 */
interface AnalyticsEvent {
    val eventName: String

    /** The parameters sent with the event, by name. */
    val parameters: Map<String, Any?>
        get() = properties

    /** The parameters, for events that call them properties. */
    val properties: Map<String, Any?>
        get() = eventProperties

    /** The parameters, for events that call them eventProperties; none unless overridden. */
    val eventProperties: Map<String, Any?>
        get() = emptyMap()

    companion object {
        /** A flag as a parameter value: "yes" for true, "no" for false. */
        @JvmStatic
        fun toStringValue(value: Boolean): String = EventData.toYesNo(value)

        /** The same conversion as [toStringValue], under the name some events call. */
        @JvmStatic
        fun fromBoolean(value: Boolean): String = EventData.toYesNo(value)
    }
}
