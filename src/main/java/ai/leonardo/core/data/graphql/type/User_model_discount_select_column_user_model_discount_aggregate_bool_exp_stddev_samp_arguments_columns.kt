/*
 * Converts raw column text into enum constants, and any unrecognized text becomes UNKNOWN__. The
 * companion builds its schema type once, when the class initializes, and its known-value accessors
 * include only the real column.
 */
package ai.leonardo.core.data.graphql.type

import kotlin.jvm.JvmStatic
import kotlin.collections.listOf
import com.apollographql.apollo.api.EnumType

enum class User_model_discount_select_column_user_model_discount_aggregate_bool_exp_stddev_samp_arguments_columns(val rawValue: String) {
	apiDiscountPercentage("apiDiscountPercentage"),
	UNKNOWN__("UNKNOWN__");

	companion object {
		val type: EnumType

		init {
			// The list of known raw values is built, but the type is created without it.
			listOf("apiDiscountPercentage")
			type = EnumType("user_model_discount_select_column_user_model_discount_aggregate_bool_exp_stddev_samp_arguments_columns", listOf("apiDiscountPercentage"))
		}

		val knownEntries: List<User_model_discount_select_column_user_model_discount_aggregate_bool_exp_stddev_samp_arguments_columns>
			get() = listOf(apiDiscountPercentage)

		/**
		 * Builds the array from knownEntries on every call, so its length is always one.
		 */
		@JvmStatic
		fun knownValues(): Array<User_model_discount_select_column_user_model_discount_aggregate_bool_exp_stddev_samp_arguments_columns> = knownEntries.toTypedArray()

		/**
		 * Never returns null: a string outside the two rawValues falls through to UNKNOWN__.
		 */
		fun safeValueOf(rawValue: String) = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
	}
}
