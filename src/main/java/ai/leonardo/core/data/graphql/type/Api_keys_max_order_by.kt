package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2
import ai.leonardo.core.data.graphql.type.Order_by as order_by

/**
 * Every column has the same c0_2 default, so a caller passes only the columns it sets by name.
 */
data class Api_keys_max_order_by(
	val createdAt: e0_2<order_by?> = c0_2,
	val deletedAt: e0_2<order_by?> = c0_2,
	val id: e0_2<order_by?> = c0_2,
	val key: e0_2<order_by?> = c0_2,
	val lastUsed: e0_2<order_by?> = c0_2,
	val name: e0_2<order_by?> = c0_2,
	val serviceType: e0_2<order_by?> = c0_2,
	val type: e0_2<order_by?> = c0_2,
	val userId: e0_2<order_by?> = c0_2,
	val webhookCallbackApiKey: e0_2<order_by?> = c0_2,
	val webhookCallbackUrl: e0_2<order_by?> = c0_2
)
