/*
 * Sort direction for id under the sample standard deviation aggregate.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class User_suspension_stddev_samp_order_by(
  val id: Optional<Order_by?> = Absent
)
