/*
 * Carries optional id and presetId ordering entries, each defaulting to Absent.
 */
package ai.leonardo.core.data.graphql.type

import xn.Absent
import xn.Optional

data class Generation_presets_used_stddev_samp_order_by(
    val id: Optional<*> = Absent,
    val presetId: Optional<*> = Absent,
)
