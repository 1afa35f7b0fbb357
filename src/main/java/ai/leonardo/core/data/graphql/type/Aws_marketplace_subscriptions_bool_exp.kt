package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Every field shares the default c0_2.b, so callers pass only the fields they need, by name.
 */
data class Aws_marketplace_subscriptions_bool_exp(
	val _and: e0_2<*> = c0_2.b,
	val _not: e0_2<*> = c0_2.b,
	val _or: e0_2<*> = c0_2.b,
	val awsMpSubscriptionStatus: e0_2<*> = c0_2.b,
	val awsMpSubscriptionType: e0_2<*> = c0_2.b,
	val createdAt: e0_2<*> = c0_2.b,
	val customerAwsAccountId: e0_2<*> = c0_2.b,
	val customerIdentifier: e0_2<*> = c0_2.b,
	val id: e0_2<*> = c0_2.b,
	val updatedAt: e0_2<*> = c0_2.b,
	val user: e0_2<*> = c0_2.b,
	val userId: e0_2<*> = c0_2.b
)
