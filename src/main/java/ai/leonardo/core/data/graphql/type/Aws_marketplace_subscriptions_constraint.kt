/*
 * Maps the server's constraint names to Kotlin values, with UNKNOWN__ standing in for any name
 * this code does not list. The companion exposes the GraphQL type, which names only the two real
 * constraints, and safeValueOf turns a raw string into an entry.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class Aws_marketplace_subscriptions_constraint(
	val rawValue: String
) {
	aws_marketplace_subscriptions_pkey("aws_marketplace_subscriptions_pkey"),
	aws_marketplace_subscriptions_userId_type_key("aws_marketplace_subscriptions_userId_type_key"),
	UNKNOWN__("UNKNOWN__");

	companion object {
		val type: q_2 = q_2("aws_marketplace_subscriptions_constraint", listOf("aws_marketplace_subscriptions_pkey", "aws_marketplace_subscriptions_userId_type_key"))

		// All values except UNKNOWN__
		val knownEntries: List<Aws_marketplace_subscriptions_constraint>
			get() = listOf(
				aws_marketplace_subscriptions_pkey,
				aws_marketplace_subscriptions_userId_type_key
			)

		@Deprecated("Use knownEntries instead")
		fun knownValues(): Array<Aws_marketplace_subscriptions_constraint> = knownEntries.toTypedArray()

		/**
		 * Never throws: a string that matches no rawValue, such as an empty one, yields UNKNOWN__,
		 * as does "UNKNOWN__" itself.
		 */
		fun safeValueOf(rawValue: String): Aws_marketplace_subscriptions_constraint{
			return Aws_marketplace_subscriptions_constraint.entries.find { it.rawValue == rawValue } ?: UNKNOWN__

		}
	}
}
