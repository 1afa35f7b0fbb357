/*
 * Input for ordering by the population variance of id; Absent omits the field, while Present(null)
 * sends null.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional
import ai.leonardo.core.data.graphql.type.Order_by as order_by

data class Generation_context_images_var_pop_order_by(
  val id: Optional<order_by?> = Absent
)
