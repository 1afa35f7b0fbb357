package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/** order by min() on columns of table "generation_style" */
data class Generation_style_min_order_by(
  val generationId: Optional<Order_by?> = Absent,
  val id: Optional<Order_by?> = Absent,
  val styleUUID: Optional<Order_by?> = Absent
)
