/*
 * Holds optional Order_by choices for id and teamId; Absent fields are left out of the input, not
 * sent as null.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Team_invites_stddev_samp_order_by(
  val id: Optional<Order_by?> = Absent,
  val teamId: Optional<Order_by?> = Absent
)
