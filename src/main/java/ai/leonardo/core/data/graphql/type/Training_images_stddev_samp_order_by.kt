/*
 * Holds one userLoraId ordering; the Absent default leaves it out of the input.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Training_images_stddev_samp_order_by(
  val userLoraId: Optional<Order_by?> = Absent
)
