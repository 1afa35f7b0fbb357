package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Same shape as the stddev_pop variant: only id, defaulting to Absent.
 */
data class Prompt_moderation_stddev_samp_order_by(
    val id: Optional<Order_by?> = Absent,
)
