package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * order by max() on columns of table "gpt_prompts"
 */
data class Gpt_prompts_max_order_by(
  val amount: e0_2<Order_by?> = c0_2,
  val apiKeyId: e0_2<Order_by?> = c0_2,
  val createdAt: e0_2<Order_by?> = c0_2,
  val id: e0_2<Order_by?> = c0_2,
  val input: e0_2<Order_by?> = c0_2,
  val output: e0_2<Order_by?> = c0_2,
  val teamId: e0_2<Order_by?> = c0_2,
  val tokenCost: e0_2<Order_by?> = c0_2,
  val type: e0_2<Order_by?> = c0_2,
  val updatedAt: e0_2<Order_by?> = c0_2,
  val userId: e0_2<Order_by?> = c0_2
)
