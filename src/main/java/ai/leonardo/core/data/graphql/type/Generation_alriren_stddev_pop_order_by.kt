package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * The GraphQL input object `generation_alriren_stddev_pop_order_by`, as Generation_alriren_stddev_pop_order_by_InputAdapter writes it.
 * A field that is Absent is left out of the request.
 */
data class Generation_alriren_stddev_pop_order_by(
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
