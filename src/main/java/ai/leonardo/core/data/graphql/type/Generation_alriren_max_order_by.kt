package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * The GraphQL input object `generation_alriren_max_order_by`, as Generation_alriren_max_order_by_InputAdapter writes it.
 * A field that is Absent is left out of the request.
 */
data class Generation_alriren_max_order_by(
  val CFGScaleApplied: Optional<Order_by?> = Optional.Absent,
  val controlMode: Optional<Order_by?> = Optional.Absent,
  val alrirenId: Optional<Order_by?> = Optional.Absent,
  val alrirenOrder: Optional<Order_by?> = Optional.Absent,
  val alrirenPreprocessorMatrixId: Optional<Order_by?> = Optional.Absent,
  val alrirenType: Optional<Order_by?> = Optional.Absent,
  val createdAt: Optional<Order_by?> = Optional.Absent,
  val endControlStep: Optional<Order_by?> = Optional.Absent,
  val generationId: Optional<Order_by?> = Optional.Absent,
  val id: Optional<Order_by?> = Optional.Absent,
  val imageGuidanceStrengthType: Optional<Order_by?> = Optional.Absent,
  val influence: Optional<Order_by?> = Optional.Absent,
  val initGeneratedImageId: Optional<Order_by?> = Optional.Absent,
  val initImageId: Optional<Order_by?> = Optional.Absent,
  val preprocessorsUsed: Optional<Order_by?> = Optional.Absent,
  val reposeInitImageId: Optional<Order_by?> = Optional.Absent,
  val resizeMode: Optional<Order_by?> = Optional.Absent,
  val startControlStep: Optional<Order_by?> = Optional.Absent,
  val uploadedMediaId: Optional<Order_by?> = Optional.Absent,
  val url: Optional<Order_by?> = Optional.Absent,
  val weightApplied: Optional<Order_by?> = Optional.Absent,
)
