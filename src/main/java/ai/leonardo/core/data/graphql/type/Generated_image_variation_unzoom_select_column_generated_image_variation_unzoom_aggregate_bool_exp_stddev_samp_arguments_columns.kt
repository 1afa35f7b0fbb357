/*
 * Represents the column argument of a GraphQL stddev_samp aggregate filter as an enum, where
 * amount carries the wire string "amount" and UNKNOWN__ absorbs anything else, and the companion
 * holds the Apollo EnumType and the lookup functions.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * Column choices for the "stddev_samp" aggregate filter; raw values that are not known map to UNKNOWN__.
 */
enum class Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_stddev_samp_arguments_columns(val rawValue: String) {
  amount("amount"),
    UNKNOWN__("UNKNOWN__"),;

  companion object {
    val type: q_2 =
        q_2("generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_stddev_samp_arguments_columns", listOf("amount"))

    /**
     * This is a getter, so every read builds a fresh list.
     */
    val knownEntries: List<Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_stddev_samp_arguments_columns>
      get() = listOf(amount)

    fun knownValues(): Array<Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_stddev_samp_arguments_columns> =
        knownEntries.toTypedArray()

    /**
     * "amount" resolves to amount, while "AMOUNT" or "price" fall through to UNKNOWN__ instead of
     * throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String):
        Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_stddev_samp_arguments_columns =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
