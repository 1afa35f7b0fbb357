/*
 * Resolves raw column strings to enum constants, with UNKNOWN__ as the fallback for unmatched
 * input. The companion creates its schema type once, at class initialization, and reports only the
 * real column as a known entry.
 */
package ai.leonardo.core.data.graphql.type

import kotlin.jvm.JvmStatic
import kotlin.collections.listOf
import com.apollographql.apollo.api.EnumType

enum class User_model_discount_select_column_user_model_discount_aggregate_bool_exp_max_arguments_columns(val rawValue: String) {
	apiDiscountPercentage("apiDiscountPercentage"),
	UNKNOWN__("UNKNOWN__");

	companion object {
		/**
		 * Assigned in the init block below, so it holds a value before any companion member can
		 * read it.
		 */
		val type: EnumType

		init {
			// The list of known raw values is built, but the type is created without it.
			listOf("apiDiscountPercentage")
			type = EnumType("user_model_discount_select_column_user_model_discount_aggregate_bool_exp_max_arguments_columns", listOf("apiDiscountPercentage"))
		}

		val knownEntries: List<User_model_discount_select_column_user_model_discount_aggregate_bool_exp_max_arguments_columns>
			get() = listOf(apiDiscountPercentage)

		@JvmStatic
		fun knownValues(): Array<User_model_discount_select_column_user_model_discount_aggregate_bool_exp_max_arguments_columns> = knownEntries.toTypedArray()

		/**
		 * A linear scan over both constants, where the first exact rawValue match wins and a miss
		 * yields UNKNOWN__.
		 */
		fun safeValueOf(rawValue: String) = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
	}
}
