/*
 * Converts a raw column string to guidanceScale, initStrength or the fallback UNKNOWN__, comparing
 * rawValue exactly. The companion's type names the schema enum and lists only the two real values,
 * while knownEntries and the older knownValues give that same pair as a list or an array.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_sum_arguments_columns(val rawValue: String) {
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

    val type: EnumType = EnumType("generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_sum_arguments_columns", listOf("guidanceScale", "initStrength"))

    /**
     * Recomputed on each access, without UNKNOWN__.
     */
    val knownEntries: List<Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_sum_arguments_columns>
      get() = listOf(
        guidanceScale,
        initStrength
      )

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_sum_arguments_columns> {
      return knownEntries.toTypedArray()
    }

    /**
     * Linear search over entries; any string other than the two names, for example "initStrength "
     * with a trailing space, returns UNKNOWN__ rather than null.
     */
    fun safeValueOf(rawValue: String) : Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_sum_arguments_columns =
        entries.firstOrNull { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
