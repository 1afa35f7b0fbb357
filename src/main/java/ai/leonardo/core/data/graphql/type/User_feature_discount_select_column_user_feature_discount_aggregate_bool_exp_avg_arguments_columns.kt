/*
 * Enum of the user feature discount columns allowed as arguments to an avg aggregate filter. Only
 * apiDiscountPercentage is a real entry, and UNKNOWN__ takes any other string.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_avg_arguments_columns(
  val rawValue: String,
) {
  apiDiscountPercentage("apiDiscountPercentage"),
  UNKNOWN__(
    "UNKNOWN__"
  );

  companion object {
    val type: EnumType

    init {
      listOf("apiDiscountPercentage")
      // The schema enum name sits alongside its single value, which matches knownEntries.
      type = EnumType("user_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_avg_arguments_columns", listOf("apiDiscountPercentage"))
    }

    @Deprecated("Use knownEntries instead")
    fun knownValues():
        Array<User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_avg_arguments_columns?>
        {
      return knownEntries.toTypedArray()
    }

    /**
     * UNKNOWN__ is left out, and each read builds a new one-element list; knownValues copies it
     * into an array.
     */
    val knownEntries:
        List<User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_avg_arguments_columns?>
        get() = listOf(apiDiscountPercentage)

    fun safeValueOf(rawValue: String):
        User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_avg_arguments_columns
        {
      // Matching is exact, so "apidiscountpercentage" returns UNKNOWN__.
      return entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
