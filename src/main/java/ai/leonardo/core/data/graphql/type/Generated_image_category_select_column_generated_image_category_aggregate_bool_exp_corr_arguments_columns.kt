/*
 * Turns the raw string "trendingScore" into an enum constant, and UNKNOWN__ absorbs any other
 * input. The companion's init runs once, on first access, and assigns type before any member is
 * read. Parsing goes through safeValueOf, and the real values come from knownEntries.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

@Suppress(
  "UNUSED_EXPRESSION",
  "DEPRECATION",
)
public enum class Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_corr_arguments_columns(
  public val rawValue: String,
) {
  trendingScore("trendingScore"),
  /**
   * Returned by [safeValueOf] when a raw value matches no known constant.
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Assigned only in the init block below, so it is fixed after the companion first loads.
     */
    public val type: q_2

    init {
      listOf("trendingScore")
      type = q_2("generated_image_category_select_column_generated_image_category_aggregate_bool_exp_corr_arguments_columns", listOf("trendingScore"))
    }

    /**
     * Holds only trendingScore. UNKNOWN__ is left out so callers see just the real values.
     */
    public val knownEntries: List<Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_corr_arguments_columns>
      get() = listOf(trendingScore)

    /**
     * Returns a new array containing the known constants of this enum type.
     */
    @Deprecated("`Enum.values` is not available in Kotlin/Native.", ReplaceWith("knownEntries.toTypedArray()"))
    public fun knownValues(): Array<Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_corr_arguments_columns> = knownEntries.toTypedArray()

    /**
     * Linear search over entries with exact, case-sensitive matching. An empty string or
     * "trending_score" returns UNKNOWN__ instead of throwing.
     */
    public fun safeValueOf(rawValue: String): Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_corr_arguments_columns = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
