/*
 * Wraps the one selectable column apiDiscountPercentage in an enum whose rawValue is the exact
 * wire string, plus an UNKNOWN__ fallback; the companion lists only the real value and converts
 * raw strings to constants without throwing.
 */
package ai.leonardo.core.data.graphql.type

import kotlin.jvm.JvmStatic
import com.apollographql.apollo.api.EnumType

enum class User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_covar_samp_arguments_columns(val rawValue: String) {
  apiDiscountPercentage("apiDiscountPercentage"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType

    init {
      listOf("apiDiscountPercentage")
      type = EnumType("user_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_covar_samp_arguments_columns", listOf("apiDiscountPercentage"))
    }

    /**
     * Rebuilt on each access and always just [apiDiscountPercentage]; UNKNOWN__ is kept out, so
     * callers never treat the fallback as a real column.
     */
    val knownEntries: List<User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_covar_samp_arguments_columns>
      get() = listOf(apiDiscountPercentage)

    @JvmStatic
    fun knownValues(): Array<User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_covar_samp_arguments_columns>
        = knownEntries.toTypedArray()

    /**
     * Safely get type, return UNKNOWN__ value if not found
     */
    fun safeValueOf(rawValue: String): User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_covar_samp_arguments_columns
        = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
