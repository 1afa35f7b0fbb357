/*
 * Carries one seed ordering; the default Absent omits the field when sent.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Canvas_temp_images_stddev_samp_order_by(
  val seed: Optional<Order_by?> = Absent
)
