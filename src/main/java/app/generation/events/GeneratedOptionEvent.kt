/*
 * Analytics event for a menu option chosen on generated media, carrying the option's property
 * value as its one attribute.
 */
package app.generation.events

import app.model3.Metadata

data class GeneratedOptionEvent(
    val option: MediaAction,
    val isVideo: Boolean,
) : Metadata {
    /**
     * For isVideo true this yields perform_generated_video_option and the key
     * generated_video_menu_option.
     */
    val eventName: String = "perform_" + (if (isVideo) "generated_video" else "generated_image") + "_option"
    val params: Map<String, Any?> = mapOf((if (isVideo) "generated_video" else "generated_image") + "_menu_option" to option.propertyValue)
    override fun getAttributes(): Map<String, Any?> = params
    override fun getDescription(): String = eventName
}
