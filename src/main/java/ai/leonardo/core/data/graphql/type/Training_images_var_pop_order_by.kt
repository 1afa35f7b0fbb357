package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Single optional userLoraId Order_by; Absent means it is not sent at all.
 */
data class Training_images_var_pop_order_by(
  val userLoraId: Optional<Order_by?> = Absent
)
