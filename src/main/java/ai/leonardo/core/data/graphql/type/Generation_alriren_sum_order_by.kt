package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Optional.Absent, so a no-argument instance sets none of them. Because
 * the type argument is nullable, Absent and a present null are separate states.
 */
data class Generation_alriren_sum_order_by(
  val CFGScaleApplied: Optional<Order_by?> = Optional.Absent,
  val alrirenId: Optional<Order_by?> = Optional.Absent,
  val alrirenOrder: Optional<Order_by?> = Optional.Absent,
  val alrirenPreprocessorMatrixId: Optional<Order_by?> = Optional.Absent,
  val endControlStep: Optional<Order_by?> = Optional.Absent,
  val id: Optional<Order_by?> = Optional.Absent,
  val influence: Optional<Order_by?> = Optional.Absent,
  val reposeInitImageId: Optional<Order_by?> = Optional.Absent,
  val startControlStep: Optional<Order_by?> = Optional.Absent,
  val weightApplied: Optional<Order_by?> = Optional.Absent,
)
