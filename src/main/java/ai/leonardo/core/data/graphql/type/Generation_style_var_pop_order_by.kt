package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/** order by var_pop() on columns of table "generation_style" */
data class Generation_style_var_pop_order_by(
  val id: Optional<Order_by?> = Absent
)
