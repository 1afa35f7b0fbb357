package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Fields left unset keep the shared default Absent.
 */
data class Prompt_moderation_avg_order_by(
  val id: Optional<Order_by?> = Absent,
)
