/*
 * Maps the raw string "trendingScore" to an enum constant, using UNKNOWN__ to absorb anything
 * else. Lookups go through safeValueOf and never throw. The companion's init assigns type once, on
 * first access, before any companion member is used.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

@Suppress(
  "UNUSED_EXPRESSION",
  "DEPRECATION",
)
public enum class Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_min_arguments_columns(
  public val rawValue: String,
) {
  /**
   * safeValueOf looks up this raw value case-sensitively.
   */
  trendingScore("trendingScore"),
  /**
   * Returned by [safeValueOf] when a raw value matches no known constant.
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Initialized only in the init block, so reading it always sees the same value.
     */
    public val type: q_2

    init {
      listOf("trendingScore")
      type = q_2("generated_image_category_select_column_generated_image_category_aggregate_bool_exp_min_arguments_columns", listOf("trendingScore"))
    }

    /**
     * Lists real values only. UNKNOWN__ is omitted, and each read creates a new list.
     */
    public val knownEntries: List<Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_min_arguments_columns>
      get() = listOf(trendingScore)

    /**
     * Returns a new array containing the known constants of this enum type.
     */
    @Deprecated("`Enum.values` is not available in Kotlin/Native.", ReplaceWith("knownEntries.toTypedArray()"))
    public fun knownValues(): Array<Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_min_arguments_columns> = knownEntries.toTypedArray()

    /**
     * Scans entries in declaration order and returns the first rawValue match. "trendingScore"
     * gives trendingScore, and anything unmatched gives UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_min_arguments_columns = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
