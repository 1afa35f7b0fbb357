/*
 * Maps the raw string "trendingScore" to an enum constant, with UNKNOWN__ as the result for any
 * unmatched string. Callers parse through safeValueOf and enumerate real values through
 * knownEntries. The companion's init assigns type once, when the companion first loads.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

@Suppress(
  "UNUSED_EXPRESSION",
  "DEPRECATION",
)
public enum class Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_sum_arguments_columns(
  public val rawValue: String,
) {
  /**
   * The parenthesized string is what safeValueOf matches exactly, including case.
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
      type = q_2("generated_image_category_select_column_generated_image_category_aggregate_bool_exp_sum_arguments_columns", listOf("trendingScore"))
    }

    /**
     * Omits UNKNOWN__ and returns a newly built list on every read.
     */
    public val knownEntries: List<Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_sum_arguments_columns>
      get() = listOf(trendingScore)

    /**
     * Returns a new array containing the known constants of this enum type.
     */
    @Deprecated("`Enum.values` is not available in Kotlin/Native.", ReplaceWith("knownEntries.toTypedArray()"))
    public fun knownValues(): Array<Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_sum_arguments_columns> = knownEntries.toTypedArray()

    /**
     * Searches entries in order, so "trendingScore" returns trendingScore. Any other input, such
     * as "TrendingScore", falls through to UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_sum_arguments_columns = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
