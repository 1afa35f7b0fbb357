package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/** order by min() on columns of table "generation_notes" */
data class Generation_notes_min_order_by(
  val createdAt: Optional<Order_by?> = Absent,
  val generationId: Optional<Order_by?> = Absent,
  val id: Optional<Order_by?> = Absent,
  val noteType: Optional<Order_by?> = Absent,
)
