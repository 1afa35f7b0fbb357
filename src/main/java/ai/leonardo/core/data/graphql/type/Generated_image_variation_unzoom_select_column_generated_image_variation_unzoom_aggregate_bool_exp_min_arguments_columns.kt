/*
 * Names the single "amount" column accepted by a GraphQL min-aggregate filter as an enum whose
 * rawValue is the wire string, and the companion members expose the Apollo EnumType and parse
 * incoming strings.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * Column choices for the "min" aggregate filter; raw values that are not known map to UNKNOWN__.
 */
enum class Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_min_arguments_columns(val rawValue: String) {
  amount("amount"),
    UNKNOWN__("UNKNOWN__"),;

  companion object {
    /**
     * Only "amount" is registered in this descriptor, so the UNKNOWN__ fallback exists on the
     * Kotlin side alone.
     */
    val type: q_2 =
        q_2("generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_min_arguments_columns", listOf("amount"))

    val knownEntries: List<Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_min_arguments_columns>
      get() = listOf(amount)

    fun knownValues(): Array<Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_min_arguments_columns> =
        knownEntries.toTypedArray()

    /**
     * Scans entries, which include UNKNOWN__, so passing "UNKNOWN__" also returns that constant.
     */
    fun safeValueOf(rawValue: String):
        Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_min_arguments_columns =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
