/*
 * Enumerates the one column, apiDiscountPercentage, with its exact wire text in rawValue and an
 * UNKNOWN__ constant for anything else; safeValueOf scans all constants, so passing "UNKNOWN__"
 * itself also returns UNKNOWN__.
 */
package ai.leonardo.core.data.graphql.type

import kotlin.jvm.JvmStatic
import com.apollographql.apollo.api.EnumType

enum class User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_stddev_samp_arguments_columns(val rawValue: String) {
  apiDiscountPercentage("apiDiscountPercentage"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType

    init {
      listOf("apiDiscountPercentage")
      type = EnumType("user_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_stddev_samp_arguments_columns", listOf("apiDiscountPercentage"))
    }

    /**
     * A new list on every read holding only apiDiscountPercentage; knownValues copies it into an
     * array, so the two always agree.
     */
    val knownEntries: List<User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_stddev_samp_arguments_columns>
      get() = listOf(apiDiscountPercentage)

    @JvmStatic
    fun knownValues(): Array<User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_stddev_samp_arguments_columns>
        = knownEntries.toTypedArray()

    /**
     * Safely get type, return UNKNOWN__ value if not found
     */
    fun safeValueOf(rawValue: String): User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_stddev_samp_arguments_columns
        = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
