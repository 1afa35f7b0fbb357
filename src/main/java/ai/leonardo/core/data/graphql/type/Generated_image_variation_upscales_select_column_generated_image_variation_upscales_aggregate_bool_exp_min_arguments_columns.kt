/*
 * Turns a raw column string into one of two constants, guidanceScale or initStrength, and returns
 * UNKNOWN__ for anything else, so lookup never yields null. The companion's type carries the
 * schema name with just the two real values, and knownEntries and knownValues expose the same
 * pair.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_min_arguments_columns(val rawValue: String) {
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

    val type: EnumType = EnumType("generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_min_arguments_columns", listOf("guidanceScale", "initStrength"))

    /**
     * UNKNOWN__ is excluded, and each access returns a fresh list.
     */
    val knownEntries: List<Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_min_arguments_columns>
      get() = listOf(
        guidanceScale,
        initStrength
      )

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_min_arguments_columns> {
      return knownEntries.toTypedArray()
    }

    /**
     * Scans all three constants in order, so "guidanceScale" returns guidanceScale and
     * "GUIDANCESCALE" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) : Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_min_arguments_columns =
        entries.firstOrNull { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
