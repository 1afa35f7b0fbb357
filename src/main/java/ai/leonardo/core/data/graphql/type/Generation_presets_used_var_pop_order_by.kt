/*
 * Holds id and presetId ordering options, both Absent when omitted.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Generation_presets_used_var_pop_order_by(
    val id: Optional<Order_by?> = Absent,
    val presetId: Optional<Order_by?> = Absent,
)
