package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * order by min() on columns of table "prompt_moderation"
 */
data class Prompt_moderation_min_order_by(
  val createdAt: Optional<Order_by?> = Absent,
  val generationId: Optional<Order_by?> = Absent,
  val id: Optional<Order_by?> = Absent,
  val moderationApplied: Optional<Order_by?> = Absent,
  val moderationClassification: Optional<Order_by?> = Absent,
  val moderationFailed: Optional<Order_by?> = Absent,
  val moderationPassed: Optional<Order_by?> = Absent,
  val modifiedAt: Optional<Order_by?> = Absent,
)
