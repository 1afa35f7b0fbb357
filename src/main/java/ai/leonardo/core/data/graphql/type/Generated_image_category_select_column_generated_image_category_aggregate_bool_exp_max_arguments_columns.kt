/*
 * Converts the raw string "trendingScore" to a typed constant and back through rawValue. Input
 * that matches nothing becomes UNKNOWN__ rather than an error. The companion sets type once at
 * load and offers lookup through safeValueOf.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

@Suppress(
  "UNUSED_EXPRESSION",
  "DEPRECATION",
)
public enum class Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_max_arguments_columns(
  public val rawValue: String,
) {
  /**
   * Matching is exact, so the raw value's case and spelling must stay identical to the incoming
   * data.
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
      type = q_2("generated_image_category_select_column_generated_image_category_aggregate_bool_exp_max_arguments_columns", listOf("trendingScore"))
    }

    /**
     * Excludes UNKNOWN__. A new single-element list is created each time.
     */
    public val knownEntries: List<Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_max_arguments_columns>
      get() = listOf(trendingScore)

    /**
     * Returns a new array containing the known constants of this enum type.
     */
    @Deprecated("`Enum.values` is not available in Kotlin/Native.", ReplaceWith("knownEntries.toTypedArray()"))
    public fun knownValues(): Array<Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_max_arguments_columns> = knownEntries.toTypedArray()

    /**
     * Returns trendingScore only for the exact string "trendingScore". For example,
     * "TRENDINGSCORE" or "" maps to UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_max_arguments_columns = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
