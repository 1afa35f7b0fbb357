package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Recursive: _and, _or and _not nest further User_suspension_bool_exp values, and list elements
 * may be null.
 */
data class User_suspension_bool_exp(
	val _and: Optional<List<User_suspension_bool_exp>?> = Absent,
	val _not: Optional<User_suspension_bool_exp?> = Absent,
	val _or: Optional<List<User_suspension_bool_exp>?> = Absent,
	val id: Optional<Bigint_comparison_exp?> = Absent,
	val suspendedAt: Optional<Timestamp_comparison_exp?> = Absent,
	val suspensionEndingAt: Optional<Timestamp_comparison_exp?> = Absent,
	val userId: Optional<Uuid_comparison_exp?> = Absent
)
