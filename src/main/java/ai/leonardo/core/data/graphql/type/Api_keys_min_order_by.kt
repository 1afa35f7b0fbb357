package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Same columns and defaults as Api_keys_max_order_by; keep the two lists in step when a column
 * changes.
 */
data class Api_keys_min_order_by(
	val createdAt: e0_2<order_by?> = c0_2.b,
	val deletedAt: e0_2<order_by?> = c0_2.b,
	val id: e0_2<order_by?> = c0_2.b,
	val key: e0_2<order_by?> = c0_2.b,
	val lastUsed: e0_2<order_by?> = c0_2.b,
	val name: e0_2<order_by?> = c0_2.b,
	val serviceType: e0_2<order_by?> = c0_2.b,
	val type: e0_2<order_by?> = c0_2.b,
	val userId: e0_2<order_by?> = c0_2.b,
	val webhookCallbackApiKey: e0_2<order_by?> = c0_2.b,
	val webhookCallbackUrl: e0_2<order_by?> = c0_2.b
)
