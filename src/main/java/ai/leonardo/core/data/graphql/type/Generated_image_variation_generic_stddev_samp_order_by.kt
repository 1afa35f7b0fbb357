/*
 * Holds an optional sort direction for each of four numeric columns; any field left Absent is
 * omitted from the input.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Generated_image_variation_generic_stddev_samp_order_by(
  val apiDollarCost: Optional<Order_by?> = Absent,
  val image_height: Optional<Order_by?> = Absent,
  val image_width: Optional<Order_by?> = Absent,
  val tokenCost: Optional<Order_by?> = Absent,
)
