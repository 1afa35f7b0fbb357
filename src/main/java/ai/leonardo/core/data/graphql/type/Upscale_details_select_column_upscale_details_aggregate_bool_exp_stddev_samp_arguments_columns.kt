/*
 * Maps the two numeric columns of table "upscale_details" allowed as stddev_samp arguments between
 * their GraphQL wire strings and Kotlin constants. rawValue carries the string sent or received,
 * and safeValueOf turns server strings back into constants, falling back to UNKNOWN__.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * select columns of table "upscale_details" for stddev_samp arguments
 */
enum class Upscale_details_select_column_upscale_details_aggregate_bool_exp_stddev_samp_arguments_columns(val rawValue: String) {
  alchemyRefinerStrength("alchemyRefinerStrength"),
  upscaleMultiplier("upscaleMultiplier"),
  /**
   * Catch-all for strings the client does not list; it is left out of both type and knownEntries.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    init {
      listOf("alchemyRefinerStrength", "upscaleMultiplier")
    }

    val type: EnumType = EnumType("upscale_details_select_column_upscale_details_aggregate_bool_exp_stddev_samp_arguments_columns", listOf("alchemyRefinerStrength", "upscaleMultiplier"))

    val knownEntries: List<Upscale_details_select_column_upscale_details_aggregate_bool_exp_stddev_samp_arguments_columns>
      get() = listOf<Upscale_details_select_column_upscale_details_aggregate_bool_exp_stddev_samp_arguments_columns>(
      alchemyRefinerStrength,
      upscaleMultiplier,
    )

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Upscale_details_select_column_upscale_details_aggregate_bool_exp_stddev_samp_arguments_columns> = knownEntries.toTypedArray()

    /**
     * Matches exactly and case-sensitively over every constant, so "UNKNOWN__" maps to itself and
     * "UpscaleMultiplier" also falls back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Upscale_details_select_column_upscale_details_aggregate_bool_exp_stddev_samp_arguments_columns = entries.firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
