/*
 * Holds one optional sort direction per numeric column, to be passed as a GraphQL ordering input;
 * a field left Absent is left out of the request, while Present(null) sends an explicit null.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import ai.leonardo.core.data.graphql.type.Order_by as order_by
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Absent, so a caller sets only the columns it wants to order by.
 */
data class Generation_alriren_sum_order_by(
  val CFGScaleApplied: Optional<order_by?> = Optional.Absent,
  val alrirenId: Optional<order_by?> = Optional.Absent,
  val alrirenOrder: Optional<order_by?> = Optional.Absent,
  val alrirenPreprocessorMatrixId: Optional<order_by?> = Optional.Absent,
  val endControlStep: Optional<order_by?> = Optional.Absent,
  val id: Optional<order_by?> = Optional.Absent,
  val influence: Optional<order_by?> = Optional.Absent,
  val reposeInitImageId: Optional<order_by?> = Optional.Absent,
  val startControlStep: Optional<order_by?> = Optional.Absent,
  val weightApplied: Optional<order_by?> = Optional.Absent,
)
