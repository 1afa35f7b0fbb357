package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Holds only id, which defaults to Absent when not given.
 */
data class Prompt_moderation_sum_order_by(
    val id: Optional<Order_by?> = Absent,
)
