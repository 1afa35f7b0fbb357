/*
 * Converts the raw string "trendingScore" into an enum constant, and UNKNOWN__ covers unrecognized
 * input. Parsing uses safeValueOf. knownEntries lists the real constants without the fallback, and
 * the deprecated knownValues is a shortcut to the same list as an array.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

@Suppress(
  "UNUSED_EXPRESSION",
  "DEPRECATION",
)
public enum class Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_stddev_samp_arguments_columns(
  public val rawValue: String,
) {
  /**
   * Exact, case-sensitive comparison in safeValueOf depends on this string.
   */
  trendingScore("trendingScore"),
  /**
   * Returned by [safeValueOf] when a raw value matches no known constant.
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Set once by the init block when the companion is first accessed.
     */
    public val type: q_2

    init {
      listOf("trendingScore")
      type = q_2("generated_image_category_select_column_generated_image_category_aggregate_bool_exp_stddev_samp_arguments_columns", listOf("trendingScore"))
    }

    /**
     * Holds only trendingScore. The getter builds a fresh list each time it is read.
     */
    public val knownEntries: List<Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_stddev_samp_arguments_columns>
      get() = listOf(trendingScore)

    /**
     * Returns a new array containing the known constants of this enum type.
     */
    @Deprecated("`Enum.values` is not available in Kotlin/Native.", ReplaceWith("knownEntries.toTypedArray()"))
    public fun knownValues(): Array<Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_stddev_samp_arguments_columns> = knownEntries.toTypedArray()

    /**
     * Never throws on unknown input. For example, "trending" or "" returns UNKNOWN__, while
     * "trendingScore" returns trendingScore.
     */
    public fun safeValueOf(rawValue: String): Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_stddev_samp_arguments_columns = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
