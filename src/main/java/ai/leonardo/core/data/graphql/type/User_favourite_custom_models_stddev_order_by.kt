/*
 * Sort input with a single teamId ordering, left Absent and unsent by default.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class User_favourite_custom_models_stddev_order_by(
  val teamId: Optional<Order_by?> = Absent,
)
