/*
 * Input object with one optional Order_by field, id, that defaults to Absent.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

data class Generation_context_images_stddev_pop_order_by(
  val id: Optional<Order_by?> = Optional.Absent,
)
