/*
 * The analytics event of an upscale job started from the upscale (norvevel) sheet: the choices it
 * was started with, its source and what it cost.
 */
package app.analytics.events

import ai.leonardo.core.presentation.navigation.NorvevelEntryPoint
import ai.leonardo.core.presentation.navigation.NorvevelSourceKind
import app.model3.EventData
import app.norvevel.CreativityLevel
import app.norvevel.UpscaleMode

/**
 * An upscale started in [mode] at [scale] times, with noise reduction [reduceNoise] and
 * [creativity], for a source of kind [sourceType], from the sheet opened at [entryPoint], costing
 * [tokenCost] tokens.
 */
data class UpscaleStarted(
    private val mode: UpscaleMode,
    private val scale: Int,
    private val reduceNoise: Boolean,
    private val creativity: CreativityLevel,
    private val sourceType: NorvevelSourceKind,
    private val entryPoint: NorvevelEntryPoint,
    private val tokenCost: Int,
) : EventData {

    override val eventName: String get() = "upscale_started"

    override val attributes: Map<String, Any>
        get() = mapOf(
            "mode" to mode.name.lowercase(),
            "scale" to scale,
            "reduce_noise" to EventData.toYesNo(reduceNoise),
            "creativity" to creativity.name.lowercase(),
            "source_type" to sourceType.name.lowercase(),
            "entry_point" to entryPoint.analyticsValue,
            "token_cost" to tokenCost,
        )
}
