/*
 * Sort direction for id under the sum aggregate; Absent omits it.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class User_suspension_sum_order_by(
  val id: Optional<Order_by?> = Absent
)
