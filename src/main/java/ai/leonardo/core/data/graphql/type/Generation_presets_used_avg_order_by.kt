package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Both columns default to Absent; set one or both to order by their averages.
 */
data class Generation_presets_used_avg_order_by(
    val id: Optional<Order_by?> = Absent,
    val presetId: Optional<Order_by?> = Absent
)
