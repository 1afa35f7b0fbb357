package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Each column is sorted on only when set; Absent differs from a present null.
 */
data class Gpt_prompts_avg_order_by(
  val amount: Optional<Order_by?> = Absent,
  val teamId: Optional<Order_by?> = Absent,
  val tokenCost: Optional<Order_by?> = Absent
)
