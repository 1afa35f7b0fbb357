package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field shares the default Absent, so callers pass only the fields they need, by name.
 */
data class Aws_marketplace_subscriptions_bool_exp(
	val _and: Optional<List<Aws_marketplace_subscriptions_bool_exp>?> = Absent,
	val _not: Optional<Aws_marketplace_subscriptions_bool_exp?> = Absent,
	val _or: Optional<List<Aws_marketplace_subscriptions_bool_exp>?> = Absent,
	val awsMpSubscriptionStatus: Optional<String_comparison_exp?> = Absent,
	val awsMpSubscriptionType: Optional<String_comparison_exp?> = Absent,
	val createdAt: Optional<Timestamp_comparison_exp?> = Absent,
	val customerAwsAccountId: Optional<String_comparison_exp?> = Absent,
	val customerIdentifier: Optional<String_comparison_exp?> = Absent,
	val id: Optional<Bigint_comparison_exp?> = Absent,
	val updatedAt: Optional<Timestamp_comparison_exp?> = Absent,
	val user: Optional<Users_bool_exp?> = Absent,
	val userId: Optional<Uuid_comparison_exp?> = Absent
)
