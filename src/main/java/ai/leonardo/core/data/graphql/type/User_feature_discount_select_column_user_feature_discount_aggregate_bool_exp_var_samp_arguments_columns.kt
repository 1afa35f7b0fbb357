/*
 * Holds the single column name apiDiscountPercentage as an enum constant with its exact wire
 * string, plus UNKNOWN__ for unlisted input.
 */
package ai.leonardo.core.data.graphql.type

import kotlin.jvm.JvmStatic
import com.apollographql.apollo.api.EnumType

enum class User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_var_samp_arguments_columns(val rawValue: String) {
  apiDiscountPercentage("apiDiscountPercentage"),
  /**
   * Lookup fallback: safeValueOf("apiDiscountPercentage") gives the real constant, while
   * "apiDiscountPercentage " with a trailing space gives this, as rawValue must match exactly.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType

    init {
      listOf("apiDiscountPercentage")
      type = EnumType("user_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_var_samp_arguments_columns", listOf("apiDiscountPercentage"))
    }

    /**
     * Leaves out UNKNOWN__, so it has exactly one element.
     */
    val knownEntries: List<User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_var_samp_arguments_columns>
      get() = listOf(apiDiscountPercentage)

    @JvmStatic
    fun knownValues(): Array<User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_var_samp_arguments_columns>
        = knownEntries.toTypedArray()

    /**
     * Safely get type, return UNKNOWN__ value if not found
     */
    fun safeValueOf(rawValue: String): User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_var_samp_arguments_columns
        = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
