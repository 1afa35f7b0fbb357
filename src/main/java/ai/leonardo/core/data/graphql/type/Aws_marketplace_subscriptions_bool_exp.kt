package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Every field shares the default c0_2, so callers pass only the fields they need, by name.
 */
data class Aws_marketplace_subscriptions_bool_exp(
	val _and: e0_2<List<Aws_marketplace_subscriptions_bool_exp>?> = c0_2,
	val _not: e0_2<Aws_marketplace_subscriptions_bool_exp?> = c0_2,
	val _or: e0_2<List<Aws_marketplace_subscriptions_bool_exp>?> = c0_2,
	val awsMpSubscriptionStatus: e0_2<String_comparison_exp?> = c0_2,
	val awsMpSubscriptionType: e0_2<String_comparison_exp?> = c0_2,
	val createdAt: e0_2<Timestamp_comparison_exp?> = c0_2,
	val customerAwsAccountId: e0_2<String_comparison_exp?> = c0_2,
	val customerIdentifier: e0_2<String_comparison_exp?> = c0_2,
	val id: e0_2<Bigint_comparison_exp?> = c0_2,
	val updatedAt: e0_2<Timestamp_comparison_exp?> = c0_2,
	val user: e0_2<Users_bool_exp?> = c0_2,
	val userId: e0_2<Uuid_comparison_exp?> = c0_2
)
