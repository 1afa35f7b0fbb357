/*
 * Builds an image or video event whose only attribute holds the chosen option's propertyValue.
 */
package app.analytics3

import app.analytics.ItemAction as AutoAspectRatio
import app.model3.EventData

/**
 * Tracks an option picked from the menu of a generated image or video.
 */
internal data class GeneratedOptionEvent(
    private val option: AutoAspectRatio,
    private val isVideo: Boolean
) : EventData {

    override val eventName: String = run {
        val type = if (isVideo) "video" else "image"
        "perform_generated_${type}_option"
    }

    private val params: Map<String, Any>

    init {
        // The media word is derived again here so the key matches the event name: isVideo true
        // gives generated_video_menu_option.
        val type = if (isVideo) "video" else "image"
        this.params = mapOf(
            Pair(
                "generated_${type}_menu_option",
                option.propertyValue
            )
        )
    }

    override val attributes: Map<String, Any>
        get() = params
}
