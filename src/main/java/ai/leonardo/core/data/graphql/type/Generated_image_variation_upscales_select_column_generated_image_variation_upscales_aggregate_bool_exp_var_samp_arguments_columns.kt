/*
 * Gives the two column names guidanceScale and initStrength an enum form, and maps any other
 * string to UNKNOWN__ so unexpected input still yields a constant. type pairs the schema enum name
 * with just the two real names; knownEntries and knownValues repeat that pair, and safeValueOf
 * does the lookup by exact rawValue.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_var_samp_arguments_columns(val rawValue: String) {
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

    val type: EnumType = EnumType("generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_var_samp_arguments_columns", listOf("guidanceScale", "initStrength"))

    /**
     * A new list each time, holding two constants and never UNKNOWN__.
     */
    val knownEntries: List<Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_var_samp_arguments_columns>
      get() = listOf(
        guidanceScale,
        initStrength
      )

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_var_samp_arguments_columns> {
      return knownEntries.toTypedArray()
    }

    /**
     * "initStrength" returns initStrength; "strength" matches no rawValue and returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) : Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_var_samp_arguments_columns =
        entries.firstOrNull { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
