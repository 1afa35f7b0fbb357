/*
 * The analytics event of the upscale (norvevel) sheet being opened: where it was opened from and
 * what kind of image it upscales.
 */
package app.analytics.events

import ai.leonardo.core.presentation.navigation.NorvevelEntryPoint
import ai.leonardo.core.presentation.navigation.NorvevelSourceKind
import app.model3.EventData

/**
 * The upscale sheet opened from [entryPoint] (the image viewer or the generate button) for a
 * source image of kind [sourceType] (generated, a variation or uploaded).
 */
data class NorvevelOpened(
    private val entryPoint: NorvevelEntryPoint,
    private val sourceType: NorvevelSourceKind,
) : EventData {

    override val eventName: String get() = "upscaler_opened"

    override val attributes: Map<String, Any>
        get() = mapOf(
            "entry_point" to entryPoint.analyticsValue,
            "source_type" to sourceType.name.lowercase(),
        )
}
