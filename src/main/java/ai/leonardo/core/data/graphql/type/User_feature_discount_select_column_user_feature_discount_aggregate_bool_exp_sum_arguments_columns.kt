/*
 * Turns the raw column string apiDiscountPercentage into a typed constant and back through
 * rawValue, using UNKNOWN__ for strings it does not list; the companion keeps the list of real
 * values and the forgiving lookup.
 */
package ai.leonardo.core.data.graphql.type

import kotlin.jvm.JvmStatic
import com.apollographql.apollo.api.EnumType

enum class User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_sum_arguments_columns(val rawValue: String) {
  apiDiscountPercentage("apiDiscountPercentage"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType

    init {
      listOf("apiDiscountPercentage")
      type = EnumType("user_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_sum_arguments_columns", listOf("apiDiscountPercentage"))
    }

    val knownEntries: List<User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_sum_arguments_columns>
      get() = listOf(apiDiscountPercentage)

    /**
     * Returns [apiDiscountPercentage] as an array, a new one on each call, since knownEntries is
     * rebuilt on each read.
     */
    @JvmStatic
    fun knownValues(): Array<User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_sum_arguments_columns>
        = knownEntries.toTypedArray()

    /**
     * Safely get type, return UNKNOWN__ value if not found
     */
    fun safeValueOf(rawValue: String): User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_sum_arguments_columns
        = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
