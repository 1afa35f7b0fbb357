package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Sets only id ordering, which remains Absent unless supplied.
 */
data class Generation_context_images_var_pop_order_by(
  val id: Optional<Order_by?> = Absent
)
