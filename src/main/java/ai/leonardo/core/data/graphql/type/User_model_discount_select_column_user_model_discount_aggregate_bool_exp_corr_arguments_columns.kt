/*
 * Turns a raw column string into an enum constant, and any unmatched text becomes UNKNOWN__. The
 * companion sets up its schema type once, when the class loads, and lists only the real column as
 * known.
 */
package ai.leonardo.core.data.graphql.type

import kotlin.jvm.JvmStatic
import kotlin.collections.listOf
import com.apollographql.apollo.api.EnumType

enum class User_model_discount_select_column_user_model_discount_aggregate_bool_exp_corr_arguments_columns(val rawValue: String) {
	apiDiscountPercentage("apiDiscountPercentage"),
	UNKNOWN__("UNKNOWN__");

	companion object {
		val type: EnumType

		init {
			// The list of known raw values is built, but the type is created without it.
			listOf("apiDiscountPercentage")
			type = EnumType("user_model_discount_select_column_user_model_discount_aggregate_bool_exp_corr_arguments_columns", listOf("apiDiscountPercentage"))
		}

		/**
		 * Each read builds a fresh list that holds only apiDiscountPercentage, never UNKNOWN__.
		 */
		val knownEntries: List<User_model_discount_select_column_user_model_discount_aggregate_bool_exp_corr_arguments_columns>
			get() = listOf(apiDiscountPercentage)

		@JvmStatic
		fun knownValues(): Array<User_model_discount_select_column_user_model_discount_aggregate_bool_exp_corr_arguments_columns> = knownEntries.toTypedArray()

		/**
		 * Searches every entry, so the text "UNKNOWN__" itself maps to UNKNOWN__, just like any
		 * other unmatched string.
		 */
		fun safeValueOf(rawValue: String) = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
	}
}
