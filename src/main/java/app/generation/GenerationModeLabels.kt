/*
 * The display string of a generation (render) mode, as the generation-mode upsell names it.
 */
package app.generation

import ai.leonardo.leonardo.R
import app.model2.FastRender
import app.model2.FuturePaidBase
import app.model2.QualityRender
import app.model2.UltraRender

/** FAST, QUALITY and ULTRA map to their strings; any other mode gives null (its key is shown). */
fun FuturePaidBase.modeValueResId(): Int? = when (this) {
    is FastRender -> R.string.mode_fast_value
    is QualityRender -> R.string.mode_quality_value
    is UltraRender -> R.string.mode_ultra_value
    else -> null
}
