package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Only id takes an ordering, and it defaults to Absent.
 */
data class Generation_context_images_variance_order_by(
  val id: Optional<Order_by?> = Absent
)
