/*
 * Maps the two column names guidanceScale and initStrength to enum constants by exact string, with
 * UNKNOWN__ as the fallback for any other text. The companion's type lists only those two names,
 * and safeValueOf is the lookup path from a raw string to a constant.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_max_arguments_columns(val rawValue: String) {
  /**
   * column name
   */
  guidanceScale("guidanceScale"),

  /**
   * column name
   */
  initStrength("initStrength"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {

    val type: EnumType = EnumType("generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_max_arguments_columns", listOf("guidanceScale", "initStrength"))

    /**
     * Leaves out UNKNOWN__, and builds a new two-element list on every read.
     */
    val knownEntries: List<Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_max_arguments_columns>
      get() = listOf(
        guidanceScale,
        initStrength
      )

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_max_arguments_columns> {
      return knownEntries.toTypedArray()
    }

    /**
     * The match is exact and case-sensitive: "initStrength" gives initStrength, while
     * "InitStrength" or "initstrength" falls through to UNKNOWN__ instead of null.
     */
    fun safeValueOf(rawValue: String) : Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_max_arguments_columns =
        entries.firstOrNull { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
