/*
 * Holds one optional Order_by per field, each Absent by default, so only the fields a caller sets
 * take part in the ordering.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Unlike the insert input, moderated and moderatedDetails have no entry here.
 */
data class Prompt_moderation_max_order_by(
  val createdAt: Optional<Order_by?> = Absent,
  val generationId: Optional<Order_by?> = Absent,
  val id: Optional<Order_by?> = Absent,
  val moderationApplied: Optional<Order_by?> = Absent,
  val moderationClassification: Optional<Order_by?> = Absent,
  val moderationFailed: Optional<Order_by?> = Absent,
  val moderationPassed: Optional<Order_by?> = Absent,
  val modifiedAt: Optional<Order_by?> = Absent,
)
