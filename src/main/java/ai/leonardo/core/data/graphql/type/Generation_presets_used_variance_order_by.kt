/*
 * Groups optional id and presetId ordering fields, each Absent by default.
 */
package ai.leonardo.core.data.graphql.type

import xn.Absent
import xn.Optional

data class Generation_presets_used_variance_order_by(
    val id: Optional<*> = Absent,
    val presetId: Optional<*> = Absent,
)
