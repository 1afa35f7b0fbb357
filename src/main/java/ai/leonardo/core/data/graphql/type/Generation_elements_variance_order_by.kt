package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2
import ai.leonardo.core.data.graphql.type.Order_by as order_by

/**
 * order by variance() on columns of table "generation_elements"
 */
data class Generation_elements_variance_order_by(
  val id: e0_2<order_by?> = c0_2,
  val loraId: e0_2<order_by?> = c0_2,
  val orderApplied: e0_2<order_by?> = c0_2,
  val userLoraId: e0_2<order_by?> = c0_2,
  val weightApplied: e0_2<order_by?> = c0_2,
)
