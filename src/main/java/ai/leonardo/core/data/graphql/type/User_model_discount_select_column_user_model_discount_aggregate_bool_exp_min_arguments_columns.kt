/*
 * Maps raw column strings onto enum constants and falls back to UNKNOWN__ when nothing matches.
 * The companion creates its schema type a single time, when the class initializes, and counts only
 * the real column as known.
 */
package ai.leonardo.core.data.graphql.type

import kotlin.jvm.JvmStatic
import kotlin.collections.listOf
import com.apollographql.apollo.api.EnumType

enum class User_model_discount_select_column_user_model_discount_aggregate_bool_exp_min_arguments_columns(val rawValue: String) {
	apiDiscountPercentage("apiDiscountPercentage"),
	UNKNOWN__("UNKNOWN__");

	companion object {
		val type: EnumType

		init {
			// The list of known raw values is built, but the type is created without it.
			listOf("apiDiscountPercentage")
			type = EnumType("user_model_discount_select_column_user_model_discount_aggregate_bool_exp_min_arguments_columns", listOf("apiDiscountPercentage"))
		}

		/**
		 * The getter returns a new single-element list on each access, and that list excludes
		 * UNKNOWN__.
		 */
		val knownEntries: List<User_model_discount_select_column_user_model_discount_aggregate_bool_exp_min_arguments_columns>
			get() = listOf(apiDiscountPercentage)

		@JvmStatic
		fun knownValues(): Array<User_model_discount_select_column_user_model_discount_aggregate_bool_exp_min_arguments_columns> = knownEntries.toTypedArray()

		/**
		 * Matching is exact: "apiDiscountPercentage" resolves to that constant, while an empty
		 * string resolves to UNKNOWN__.
		 */
		fun safeValueOf(rawValue: String) = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
	}
}
