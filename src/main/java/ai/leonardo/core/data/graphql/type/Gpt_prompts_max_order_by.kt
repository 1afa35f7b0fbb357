package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * order by max() on columns of table "gpt_prompts"
 */
data class Gpt_prompts_max_order_by(
  val amount: e0_2<Order_by?> = c0_2.b,
  val apiKeyId: e0_2<Order_by?> = c0_2.b,
  val createdAt: e0_2<Order_by?> = c0_2.b,
  val id: e0_2<Order_by?> = c0_2.b,
  val input: e0_2<Order_by?> = c0_2.b,
  val output: e0_2<Order_by?> = c0_2.b,
  val teamId: e0_2<Order_by?> = c0_2.b,
  val tokenCost: e0_2<Order_by?> = c0_2.b,
  val type: e0_2<Order_by?> = c0_2.b,
  val updatedAt: e0_2<Order_by?> = c0_2.b,
  val userId: e0_2<Order_by?> = c0_2.b
)
