/*
 * Same two optional fields, id and presetId, both Absent unless supplied.
 */
package ai.leonardo.core.data.graphql.type

import xn.Absent
import xn.Optional

data class Generation_presets_used_sum_order_by(
    val id: Optional<*> = Absent,
    val presetId: Optional<*> = Absent,
)
