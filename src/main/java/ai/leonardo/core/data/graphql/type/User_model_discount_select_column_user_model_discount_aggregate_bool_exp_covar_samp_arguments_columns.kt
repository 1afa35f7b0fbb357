/*
 * Converts raw column text to an enum constant, and text that matches nothing becomes UNKNOWN__.
 * The companion creates its schema type once, when the class initializes, and exposes only the
 * real column through its known-entry lists.
 */
package ai.leonardo.core.data.graphql.type

import kotlin.jvm.JvmStatic
import kotlin.collections.listOf
import com.apollographql.apollo.api.EnumType

enum class User_model_discount_select_column_user_model_discount_aggregate_bool_exp_covar_samp_arguments_columns(val rawValue: String) {
	apiDiscountPercentage("apiDiscountPercentage"),
	UNKNOWN__("UNKNOWN__");

	companion object {
		val type: EnumType

		init {
			// The list of known raw values is built, but the type is created without it.
			listOf("apiDiscountPercentage")
			type = EnumType("user_model_discount_select_column_user_model_discount_aggregate_bool_exp_covar_samp_arguments_columns", listOf("apiDiscountPercentage"))
		}

		val knownEntries: List<User_model_discount_select_column_user_model_discount_aggregate_bool_exp_covar_samp_arguments_columns>
			get() = listOf(apiDiscountPercentage)

		/**
		 * Copies knownEntries into an array, so the array likewise leaves out UNKNOWN__.
		 */
		@JvmStatic
		fun knownValues(): Array<User_model_discount_select_column_user_model_discount_aggregate_bool_exp_covar_samp_arguments_columns> = knownEntries.toTypedArray()

		/**
		 * Compares strings exactly, so "apidiscountpercentage" gives UNKNOWN__ and not
		 * apiDiscountPercentage.
		 */
		fun safeValueOf(rawValue: String) = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
	}
}
