/*
 * Resolves raw column strings to enum constants, with UNKNOWN__ standing in for unmatched text.
 * The companion creates its schema type once, at class initialization, and treats only the real
 * column as a known entry.
 */
package ai.leonardo.core.data.graphql.type

import kotlin.jvm.JvmStatic
import kotlin.collections.listOf
import com.apollographql.apollo.api.EnumType

enum class User_model_discount_select_column_user_model_discount_aggregate_bool_exp_sum_arguments_columns(val rawValue: String) {
	apiDiscountPercentage("apiDiscountPercentage"),
	UNKNOWN__("UNKNOWN__");

	companion object {
		val type: EnumType

		init {
			// The list of known raw values is built, but the type is created without it.
			listOf("apiDiscountPercentage")
			type = EnumType("user_model_discount_select_column_user_model_discount_aggregate_bool_exp_sum_arguments_columns", listOf("apiDiscountPercentage"))
		}

		/**
		 * A fresh list is built per read, and it holds only apiDiscountPercentage.
		 */
		val knownEntries: List<User_model_discount_select_column_user_model_discount_aggregate_bool_exp_sum_arguments_columns>
			get() = listOf(apiDiscountPercentage)

		@JvmStatic
		fun knownValues(): Array<User_model_discount_select_column_user_model_discount_aggregate_bool_exp_sum_arguments_columns> = knownEntries.toTypedArray()

		/**
		 * Comparison is case-sensitive and exact, so "Sum" or "foo" both come back as UNKNOWN__.
		 */
		fun safeValueOf(rawValue: String) = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
	}
}
