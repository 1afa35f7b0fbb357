/*
 * Wraps the single raw value trendingScore as an enum constant, with UNKNOWN__ covering any other
 * string; type carries the schema's name and value list, and safeValueOf converts incoming
 * strings.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_var_samp_arguments_columns(
  val rawValue: String,
) {
  trendingScore("trendingScore"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "generated_image_category_select_column_generated_image_category_aggregate_bool_exp_var_samp_arguments_columns",
      listOf("trendingScore"),
    )

    // All entries except UNKNOWN__
    val knownEntries: List<Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_var_samp_arguments_columns>
      get() = listOf(
        trendingScore,
      )

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_var_samp_arguments_columns> =
      knownEntries.toTypedArray()

    /**
     * Compares rawValue exactly across entries, so "TrendingScore" falls through to UNKNOWN__
     * instead of throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String) = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
