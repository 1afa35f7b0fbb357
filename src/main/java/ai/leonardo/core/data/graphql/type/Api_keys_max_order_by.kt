package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every column has the same Absent default, so a caller passes only the columns it sets by name.
 */
data class Api_keys_max_order_by(
	val createdAt: Optional<Order_by?> = Absent,
	val deletedAt: Optional<Order_by?> = Absent,
	val id: Optional<Order_by?> = Absent,
	val key: Optional<Order_by?> = Absent,
	val lastUsed: Optional<Order_by?> = Absent,
	val name: Optional<Order_by?> = Absent,
	val serviceType: Optional<Order_by?> = Absent,
	val type: Optional<Order_by?> = Absent,
	val userId: Optional<Order_by?> = Absent,
	val webhookCallbackApiKey: Optional<Order_by?> = Absent,
	val webhookCallbackUrl: Optional<Order_by?> = Absent
)
