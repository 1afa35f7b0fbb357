/*
 * Maps the "amount" column name used in a GraphQL max-aggregate filter to an enum constant and
 * back through rawValue, and the companion pairs an Apollo EnumType descriptor with lookup
 * helpers.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * Column choices for the "max" aggregate filter; raw values that are not known map to UNKNOWN__.
 */
enum class Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_max_arguments_columns(val rawValue: String) {
  amount("amount"),
    UNKNOWN__("UNKNOWN__"),;

  companion object {
    val type: q_2 =
        q_2("generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_max_arguments_columns", listOf("amount"))

    /**
     * Leaves out UNKNOWN__, so knownValues returns a one-element array holding amount.
     */
    val knownEntries: List<Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_max_arguments_columns>
      get() = listOf(amount)

    fun knownValues(): Array<Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_max_arguments_columns> =
        knownEntries.toTypedArray()

    /**
     * The match is exact and case-sensitive over all entries: "amount" gives amount, while
     * "Amount" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String):
        Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_max_arguments_columns =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
