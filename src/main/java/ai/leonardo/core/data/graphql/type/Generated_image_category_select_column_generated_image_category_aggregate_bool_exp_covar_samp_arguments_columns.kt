/*
 * Maps the raw string "trendingScore" to an enum constant, keeping UNKNOWN__ as the fallback for
 * anything unrecognized. Values are read with safeValueOf. knownEntries and the deprecated
 * knownValues both expose only the real constant.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

@Suppress(
  "UNUSED_EXPRESSION",
  "DEPRECATION",
)
public enum class Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_covar_samp_arguments_columns(
  public val rawValue: String,
) {
  /**
   * The string in parentheses is what safeValueOf matches against, not the constant's name.
   */
  trendingScore("trendingScore"),
  /**
   * Returned by [safeValueOf] when a raw value matches no known constant.
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: q_2

    init {
      listOf("trendingScore")
      type = q_2("generated_image_category_select_column_generated_image_category_aggregate_bool_exp_covar_samp_arguments_columns", listOf("trendingScore"))
    }

    /**
     * Computed on each read, so every call returns a separate list holding just trendingScore.
     */
    public val knownEntries: List<Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_covar_samp_arguments_columns>
      get() = listOf(trendingScore)

    /**
     * Returns a new array containing the known constants of this enum type.
     */
    @Deprecated("`Enum.values` is not available in Kotlin/Native.", ReplaceWith("knownEntries.toTypedArray()"))
    public fun knownValues(): Array<Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_covar_samp_arguments_columns> = knownEntries.toTypedArray()

    /**
     * Because entries also contains UNKNOWN__, passing "UNKNOWN__" returns that constant through
     * the search itself. Any other unmatched input reaches the elvis fallback.
     */
    public fun safeValueOf(rawValue: String): Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_covar_samp_arguments_columns = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
