/*
 * Per-column ordering for the avg aggregate, where setting id or presetId sorts by that column's
 * average.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional
import ai.leonardo.core.data.graphql.type.Order_by as order_by

data class Generation_presets_used_avg_order_by(
    val id: Optional<order_by?> = Absent,
    val presetId: Optional<order_by?> = Absent
)
