package ai.leonardo.core.data.graphql.type

import g7.C_2
import g7.E_2

/**
 * Recursive: _and, _or and _not nest further User_suspension_bool_exp values, and list elements
 * may be null.
 */
data class User_suspension_bool_exp(
	val _and: E_2<List<User_suspension_bool_exp?>> = C_2.a,
	val _not: E_2<User_suspension_bool_exp> = C_2.a,
	val _or: E_2<List<User_suspension_bool_exp?>> = C_2.a,
	val id: E_2<Int_comparison_exp> = C_2.a,
	val suspendedAt: E_2<timestamptz_comparison_exp> = C_2.a,
	val suspensionEndingAt: E_2<timestamptz_comparison_exp> = C_2.a,
	val userId: E_2<Int_comparison_exp> = C_2.a
)
