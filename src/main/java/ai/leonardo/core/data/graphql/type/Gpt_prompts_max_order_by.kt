package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * order by max() on columns of table "gpt_prompts"
 */
data class Gpt_prompts_max_order_by(
  val amount: Optional<Order_by?> = Absent,
  val apiKeyId: Optional<Order_by?> = Absent,
  val createdAt: Optional<Order_by?> = Absent,
  val id: Optional<Order_by?> = Absent,
  val input: Optional<Order_by?> = Absent,
  val output: Optional<Order_by?> = Absent,
  val teamId: Optional<Order_by?> = Absent,
  val tokenCost: Optional<Order_by?> = Absent,
  val type: Optional<Order_by?> = Absent,
  val updatedAt: Optional<Order_by?> = Absent,
  val userId: Optional<Order_by?> = Absent
)
