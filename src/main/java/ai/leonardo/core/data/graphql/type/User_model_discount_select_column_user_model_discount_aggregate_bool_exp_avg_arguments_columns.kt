/*
 * Maps raw column strings to enum constants, falling back to UNKNOWN__ for unmatched text. The
 * companion builds its schema type once, at class initialization, and reports only real columns as
 * known.
 */
package ai.leonardo.core.data.graphql.type

import kotlin.jvm.JvmStatic
import kotlin.collections.listOf
import com.apollographql.apollo.api.EnumType

enum class User_model_discount_select_column_user_model_discount_aggregate_bool_exp_avg_arguments_columns(val rawValue: String) {
	apiDiscountPercentage("apiDiscountPercentage"),
	UNKNOWN__("UNKNOWN__");

	companion object {
		val type: EnumType

		init {
			// The list of known raw values is built, but the type is created without it.
			listOf("apiDiscountPercentage")
			type = EnumType("user_model_discount_select_column_user_model_discount_aggregate_bool_exp_avg_arguments_columns", listOf("apiDiscountPercentage"))
		}

		/**
		 * The getter builds a new one-element list on every call and always leaves out UNKNOWN__.
		 */
		val knownEntries: List<User_model_discount_select_column_user_model_discount_aggregate_bool_exp_avg_arguments_columns>
			get() = listOf(apiDiscountPercentage)

		@JvmStatic
		fun knownValues(): Array<User_model_discount_select_column_user_model_discount_aggregate_bool_exp_avg_arguments_columns> = knownEntries.toTypedArray()

		/**
		 * Matching is exact and case-sensitive: "apiDiscountPercentage" returns that constant,
		 * while "foo" returns UNKNOWN__.
		 */
		fun safeValueOf(rawValue: String) = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
	}
}
