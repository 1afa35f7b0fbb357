/*
 * Maps the two "upscale_details" columns accepted as var_samp arguments to Kotlin constants.
 * Outgoing values use rawValue, and incoming strings go through safeValueOf, which never throws on
 * unknown input.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * select columns of table "upscale_details" for var_samp arguments
 */
enum class Upscale_details_select_column_upscale_details_aggregate_bool_exp_var_samp_arguments_columns(val rawValue: String) {
  alchemyRefinerStrength("alchemyRefinerStrength"),
  upscaleMultiplier("upscaleMultiplier"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    init {
      listOf("alchemyRefinerStrength", "upscaleMultiplier")
    }

    val type: EnumType = EnumType("upscale_details_select_column_upscale_details_aggregate_bool_exp_var_samp_arguments_columns", listOf("alchemyRefinerStrength", "upscaleMultiplier"))

    /**
     * This list excludes UNKNOWN__, so callers that offer choices see only the two columns.
     */
    val knownEntries: List<Upscale_details_select_column_upscale_details_aggregate_bool_exp_var_samp_arguments_columns>
      get() = listOf<Upscale_details_select_column_upscale_details_aggregate_bool_exp_var_samp_arguments_columns>(
      alchemyRefinerStrength,
      upscaleMultiplier,
    )

    /**
     * Copies knownEntries into a new array, so the array omits UNKNOWN__ as well.
     */
    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Upscale_details_select_column_upscale_details_aggregate_bool_exp_var_samp_arguments_columns> = knownEntries.toTypedArray()

    /**
     * The lookup scans entries in declaration order; rawValues are distinct, so at most one
     * constant can match.
     */
    fun safeValueOf(rawValue: String): Upscale_details_select_column_upscale_details_aggregate_bool_exp_var_samp_arguments_columns = entries.firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
