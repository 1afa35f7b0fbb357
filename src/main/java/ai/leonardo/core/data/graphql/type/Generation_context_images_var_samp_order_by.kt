/*
 * Input for ordering by the sample variance of id; leaving id Absent keeps it out of the request.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional
import ai.leonardo.core.data.graphql.type.Order_by as order_by

data class Generation_context_images_var_samp_order_by(
  val id: Optional<order_by?> = Absent
)
