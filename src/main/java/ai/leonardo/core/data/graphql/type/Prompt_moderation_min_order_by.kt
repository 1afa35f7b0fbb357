package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * order by min() on columns of table "prompt_moderation"
 */
data class Prompt_moderation_min_order_by(
  val createdAt: e0_2<Order_by?> = c0_2,
  val generationId: e0_2<Order_by?> = c0_2,
  val id: e0_2<Order_by?> = c0_2,
  val moderationApplied: e0_2<Order_by?> = c0_2,
  val moderationClassification: e0_2<Order_by?> = c0_2,
  val moderationFailed: e0_2<Order_by?> = c0_2,
  val moderationPassed: e0_2<Order_by?> = c0_2,
  val modifiedAt: e0_2<Order_by?> = c0_2,
)
