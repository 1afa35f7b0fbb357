package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Only id is orderable here, and it stays Absent unless passed.
 */
data class Generation_context_images_sum_order_by(
  val id: Optional<Order_by?> = Absent
)
