package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as C_2
import com.apollographql.apollo.api.Optional as E_2

/**
 * id is the only field here, defaulting to C_2 when omitted.
 */
data class User_suspension_avg_order_by(
	val id: E_2<Order_by?> = C_2
)
