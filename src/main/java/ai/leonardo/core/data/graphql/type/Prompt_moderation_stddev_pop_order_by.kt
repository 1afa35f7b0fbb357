package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Only id can be set, and it defaults to Absent when omitted.
 */
data class Prompt_moderation_stddev_pop_order_by(
    val id: Optional<Order_by?> = Absent,
)
