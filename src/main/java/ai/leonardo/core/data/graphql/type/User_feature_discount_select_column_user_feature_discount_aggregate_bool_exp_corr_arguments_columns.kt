/*
 * Gives the single column name apiDiscountPercentage a typed enum constant, with UNKNOWN__
 * catching any other raw string so decoding never fails on an unlisted value; the companion
 * exposes the real values and a lenient lookup by raw string.
 */
package ai.leonardo.core.data.graphql.type

import kotlin.jvm.JvmStatic
import com.apollographql.apollo.api.EnumType

enum class User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_corr_arguments_columns(val rawValue: String) {
  apiDiscountPercentage("apiDiscountPercentage"),
  /**
   * Sentinel for unmatched input: safeValueOf("") or safeValueOf("ApiDiscountPercentage") yields
   * this, because the match on rawValue is exact and case-sensitive.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType

    init {
      listOf("apiDiscountPercentage")
      type = EnumType("user_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_corr_arguments_columns", listOf("apiDiscountPercentage"))
    }

    val knownEntries: List<User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_corr_arguments_columns>
      get() = listOf(apiDiscountPercentage)

    @JvmStatic
    fun knownValues(): Array<User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_corr_arguments_columns>
        = knownEntries.toTypedArray()

    /**
     * Safely get type, return UNKNOWN__ value if not found
     */
    fun safeValueOf(rawValue: String): User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_corr_arguments_columns
        = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
