/*
 * Two optional ordering fields, id and presetId, default to Absent.
 */
package ai.leonardo.core.data.graphql.type

import xn.Absent
import xn.Optional

data class Generation_presets_used_var_samp_order_by(
    val id: Optional<*> = Absent,
    val presetId: Optional<*> = Absent,
)
