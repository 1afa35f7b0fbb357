/*
 * Maps the raw string "manualCategory" to an enum constant and back. UNKNOWN__ serves as a
 * catch-all, so an unrecognized string never throws. Callers parse input through safeValueOf and
 * list the real values through knownEntries.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

@Suppress(
  "UNUSED_EXPRESSION",
  "DEPRECATION",
)
public enum class Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_bool_or_arguments_columns(
  public val rawValue: String,
) {
  /**
   * rawValue must equal the incoming string exactly, because safeValueOf compares with
   * case-sensitive equality.
   */
  manualCategory("manualCategory"),
  /**
   * Returned by [safeValueOf] when a raw value matches no known constant.
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: q_2

    init {
      listOf("manualCategory")
      type = q_2("generated_image_category_select_column_generated_image_category_aggregate_bool_exp_bool_or_arguments_columns", listOf("manualCategory"))
    }

    /**
     * Leaves out UNKNOWN__ and builds a new one-element list on every access.
     */
    public val knownEntries: List<Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_bool_or_arguments_columns>
      get() = listOf(manualCategory)

    /**
     * Returns a new array containing the known constants of this enum type.
     */
    @Deprecated("`Enum.values` is not available in Kotlin/Native.", ReplaceWith("knownEntries.toTypedArray()"))
    public fun knownValues(): Array<Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_bool_or_arguments_columns> = knownEntries.toTypedArray()

    /**
     * Searches all entries, UNKNOWN__ included. "manualCategory" yields manualCategory, while
     * "ManualCategory" or any other string falls back to UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_bool_or_arguments_columns = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
