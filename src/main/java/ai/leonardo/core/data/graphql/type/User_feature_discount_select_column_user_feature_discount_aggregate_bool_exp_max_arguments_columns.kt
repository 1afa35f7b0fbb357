/*
 * Represents the column name apiDiscountPercentage as an enum, each constant carrying its exact
 * wire string in rawValue. UNKNOWN__ absorbs any unlisted string, and the companion turns raw
 * strings into constants and lists the known ones.
 */
package ai.leonardo.core.data.graphql.type

import kotlin.jvm.JvmStatic
import com.apollographql.apollo.api.EnumType

enum class User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_max_arguments_columns(val rawValue: String) {
  apiDiscountPercentage("apiDiscountPercentage"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType

    init {
      listOf("apiDiscountPercentage")
      type = EnumType("user_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_max_arguments_columns", listOf("apiDiscountPercentage"))
    }

    val knownEntries: List<User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_max_arguments_columns>
      get() = listOf(apiDiscountPercentage)

    /**
     * Array form of knownEntries, so its length is 1 and UNKNOWN__ never appears in it.
     */
    @JvmStatic
    fun knownValues(): Array<User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_max_arguments_columns>
        = knownEntries.toTypedArray()

    /**
     * Safely get type, return UNKNOWN__ value if not found
     */
    fun safeValueOf(rawValue: String): User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_max_arguments_columns
        = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
