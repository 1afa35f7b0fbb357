/*
 * Holds the two column names guidanceScale and initStrength as enum constants keyed by their exact
 * strings, plus UNKNOWN__ for any unmatched input. safeValueOf is the string-to-constant lookup,
 * type records the schema name with only the two real values, and knownEntries lists the same two.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_stddev_samp_arguments_columns(val rawValue: String) {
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

    /**
     * The value list omits UNKNOWN__, matching knownEntries.
     */
    val type: EnumType = EnumType("generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_stddev_samp_arguments_columns", listOf("guidanceScale", "initStrength"))

    val knownEntries: List<Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_stddev_samp_arguments_columns>
      get() = listOf(
        guidanceScale,
        initStrength
      )

    /**
     * Copies knownEntries into a new array, so it also has exactly two elements.
     */
    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_stddev_samp_arguments_columns> {
      return knownEntries.toTypedArray()
    }

    /**
     * For example, "guidanceScale" matches the first constant, while "guidance_scale" matches none
     * and yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) : Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_stddev_samp_arguments_columns =
        entries.firstOrNull { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
