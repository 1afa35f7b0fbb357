/*
 * Holds id and presetId ordering options, both Absent when omitted.
 */
package ai.leonardo.core.data.graphql.type

import xn.Absent
import xn.Optional

data class Generation_presets_used_var_pop_order_by(
    val id: Optional<*> = Absent,
    val presetId: Optional<*> = Absent,
)
