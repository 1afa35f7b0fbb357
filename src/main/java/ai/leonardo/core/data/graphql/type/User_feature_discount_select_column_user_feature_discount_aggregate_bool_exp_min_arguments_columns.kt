/*
 * Typed form of the column name apiDiscountPercentage: rawValue keeps the exact string, and
 * lookups by raw string fall back to UNKNOWN__ rather than throwing, as the valueOf built into
 * Kotlin enums would on a name it lacks.
 */
package ai.leonardo.core.data.graphql.type

import kotlin.jvm.JvmStatic
import com.apollographql.apollo.api.EnumType

enum class User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_min_arguments_columns(val rawValue: String) {
  apiDiscountPercentage("apiDiscountPercentage"),
  /**
   * Returned for any rawValue other than the exact apiDiscountPercentage, including the empty
   * string.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType

    init {
      listOf("apiDiscountPercentage")
      type = EnumType("user_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_min_arguments_columns", listOf("apiDiscountPercentage"))
    }

    val knownEntries: List<User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_min_arguments_columns>
      get() = listOf(apiDiscountPercentage)

    @JvmStatic
    fun knownValues(): Array<User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_min_arguments_columns>
        = knownEntries.toTypedArray()

    /**
     * Safely get type, return UNKNOWN__ value if not found
     */
    fun safeValueOf(rawValue: String): User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_min_arguments_columns
        = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
