/*
 * Gives the column argument of a GraphQL var_samp aggregate filter a Kotlin enum type, where each
 * constant keeps its schema string in rawValue and the companion links it to an Apollo EnumType
 * and converts strings back to constants.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * Column choices for the "var_samp" aggregate filter; raw values that are not known map to UNKNOWN__.
 */
enum class Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_var_samp_arguments_columns(val rawValue: String) {
  /**
   * The only column the schema offers for this filter.
   */
  amount("amount"),
    UNKNOWN__("UNKNOWN__"),;

  companion object {
    val type: q_2 =
        q_2("generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_var_samp_arguments_columns", listOf("amount"))

    val knownEntries: List<Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_var_samp_arguments_columns>
      get() = listOf(amount)

    fun knownValues(): Array<Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_var_samp_arguments_columns> =
        knownEntries.toTypedArray()

    /**
     * "amount" matches amount, and any other text, such as "Amount", yields UNKNOWN__ without an
     * exception.
     */
    fun safeValueOf(rawValue: String):
        Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_var_samp_arguments_columns =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
