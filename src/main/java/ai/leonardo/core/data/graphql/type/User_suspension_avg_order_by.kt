package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * id is the only field here, defaulting to Absent when omitted.
 */
data class User_suspension_avg_order_by(
	val id: Optional<Order_by?> = Absent
)
