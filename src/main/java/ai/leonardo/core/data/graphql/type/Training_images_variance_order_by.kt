package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Holds an optional userLoraId Order_by, defaulting to Absent so nothing is sent.
 */
data class Training_images_variance_order_by(
  val userLoraId: Optional<Order_by?> = Absent
)
