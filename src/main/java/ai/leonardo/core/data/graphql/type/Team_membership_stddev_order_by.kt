/*
 * Input object holding optional Order_by values for only the id and teamId columns, both Absent by
 * default.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

data class Team_membership_stddev_order_by(
	val id: Optional<Order_by?> = Optional.Absent,
	val teamId: Optional<Order_by?> = Optional.Absent
)
