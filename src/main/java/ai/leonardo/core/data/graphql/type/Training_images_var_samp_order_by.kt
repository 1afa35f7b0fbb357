package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * One userLoraId Order_by input field, kept Absent and unsent unless given.
 */
data class Training_images_var_samp_order_by(
  val userLoraId: Optional<Order_by?> = Absent
)
