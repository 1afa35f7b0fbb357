/*
 * Builds a filter over user suspension fields that nests itself through _and, _or and _not, so
 * conditions combine recursively; every field defaults to C_2, so only named conditions apply.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as C_2
import com.apollographql.apollo.api.Optional as E_2
import ai.leonardo.core.data.graphql.type.Timestamp_comparison_exp as timestamptz_comparison_exp

/**
 * suspendedAt and suspensionEndingAt take Timestamp_comparison_exp under its alias
 * timestamptz_comparison_exp.
 */
data class User_suspension_bool_exp(
	val _and: E_2<List<User_suspension_bool_exp>?> = C_2,
	val _not: E_2<User_suspension_bool_exp?> = C_2,
	val _or: E_2<List<User_suspension_bool_exp>?> = C_2,
	val id: E_2<Bigint_comparison_exp?> = C_2,
	val suspendedAt: E_2<timestamptz_comparison_exp?> = C_2,
	val suspensionEndingAt: E_2<timestamptz_comparison_exp?> = C_2,
	val userId: E_2<Uuid_comparison_exp?> = C_2
)
