/*
 * Converts between the GraphQL string for the one "user_model_discount" column allowed in var_samp
 * aggregate arguments and an enum constant, with UNKNOWN__ standing for any string not listed.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * select columns of table "user_model_discount"
 */
public enum class User_model_discount_select_column_user_model_discount_aggregate_bool_exp_var_samp_arguments_columns(
  public val rawValue: String,
) {
  /**
   * column name
   */
  apiDiscountPercentage("apiDiscountPercentage"),

  /**
   * Fallback for raw values that are not known
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType

    init {
      listOf("apiDiscountPercentage")
      // The schema type lists only real column names; UNKNOWN__ is never included.
      type = EnumType("user_model_discount_select_column_user_model_discount_aggregate_bool_exp_var_samp_arguments_columns", listOf("apiDiscountPercentage"))
    }

    /**
     * Leaves out UNKNOWN__ and builds a new list on every read.
     */
    public val knownEntries:
        List<User_model_discount_select_column_user_model_discount_aggregate_bool_exp_var_samp_arguments_columns>
      get() = listOf(
        apiDiscountPercentage,
      )

    @Deprecated("Use knownEntries instead")
    public fun knownValues():
        Array<User_model_discount_select_column_user_model_discount_aggregate_bool_exp_var_samp_arguments_columns> =
        knownEntries.toTypedArray()

    /**
     * Exact, case-sensitive match on rawValue: "apiDiscountPercentage" gives
     * apiDiscountPercentage, while "id" or "ApiDiscountPercentage" gives UNKNOWN__, so an
     * unexpected server value never throws.
     */
    public fun safeValueOf(rawValue: String):
        User_model_discount_select_column_user_model_discount_aggregate_bool_exp_var_samp_arguments_columns = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
