/*
 * The guidance settings of a generation flow's current field configuration, as the guidance
 * editor reads them through a GuidanceSource: for one guidance type (in its generated form, the
 * key app.mapping.toConfigKey gives), the strength control the model offers for it.
 */
package app.guidancesource

import ai.leonardo.generated.ControlInput
import app.dimensions.GuidanceStrength

/**
 * A flow's per-guidance-type settings over [strengthFor], which looks a type up in that flow's
 * field configuration (null when the configuration doesn't name the type).
 */
class GenerationSettings(private val strengthFor: (ControlInput) -> GuidanceStrength?) {

    /** The settings of guidance type [type], or null for no type or a type the config lacks. */
    fun guidanceConfig(type: ControlInput?): GuidanceTypeSettings? =
        type?.let(strengthFor)?.let { GuidanceTypeSettings(it) }
}

/** One guidance type's settings: its strength control (a choice, a range or none). */
data class GuidanceTypeSettings(val strengthConfig: GuidanceStrength)
