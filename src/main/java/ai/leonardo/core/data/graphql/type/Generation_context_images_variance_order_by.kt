/*
 * Input for ordering by the variance of id; the default Absent keeps this field out of the
 * serialized input.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional
import ai.leonardo.core.data.graphql.type.Order_by as order_by

data class Generation_context_images_variance_order_by(
  val id: Optional<order_by?> = Absent
)
