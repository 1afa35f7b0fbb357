/*
 * Tracks a menu option performed on a generated item. The isVideo flag switches both the event
 * name and the property key between video and image wording.
 */
package app.analytics

import tracking.TrackableEvent

data class GeneratedOptionEvent(
    val option: ItemAction,
    val isVideo: Boolean,
) : TrackableEvent {
    override val eventName: String = "perform_generated_${if (isVideo) "video" else "image"}_option"
    override val properties: Map<String, Any?> = mapOf(
        "generated_${if (isVideo) "video" else "image"}_menu_option" to option.propertyValue,
    )
}
