package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/** order by sum() on columns of table "generation_style" */
data class Generation_style_sum_order_by(
  val id: Optional<Order_by?> = Absent
)
