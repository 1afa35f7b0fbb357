/*
 * Groups optional id and presetId ordering fields, each Absent by default.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Generation_presets_used_variance_order_by(
    val id: Optional<Order_by?> = Absent,
    val presetId: Optional<Order_by?> = Absent,
)
