package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * order by stddev() on columns of table "prompt_moderation"
 */
data class Prompt_moderation_stddev_order_by(
  val id: Optional<Order_by?> = Absent,
)
