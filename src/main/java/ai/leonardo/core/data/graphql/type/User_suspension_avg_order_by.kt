package ai.leonardo.core.data.graphql.type

import g7.C_2
import g7.E_2

/**
 * id is the only field here, defaulting to C_2.a when omitted.
 */
data class User_suspension_avg_order_by(
	val id: E_2<Order_by> = C_2.a
)
