/*
 * Maps the same two "upscale_details" columns for sum arguments. Constants carry their GraphQL
 * string in rawValue, and unrecognised server strings resolve to UNKNOWN__ instead of throwing.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * select columns of table "upscale_details" for sum arguments
 */
enum class Upscale_details_select_column_upscale_details_aggregate_bool_exp_sum_arguments_columns(val rawValue: String) {
  alchemyRefinerStrength("alchemyRefinerStrength"),
  upscaleMultiplier("upscaleMultiplier"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    init {
      listOf("alchemyRefinerStrength", "upscaleMultiplier")
    }

    /**
     * Registers the schema enum name with only the two real values, matching knownEntries.
     */
    val type: EnumType = EnumType("upscale_details_select_column_upscale_details_aggregate_bool_exp_sum_arguments_columns", listOf("alchemyRefinerStrength", "upscaleMultiplier"))

    /**
     * The getter builds a fresh list on every read and holds only real columns.
     */
    val knownEntries: List<Upscale_details_select_column_upscale_details_aggregate_bool_exp_sum_arguments_columns>
      get() = listOf<Upscale_details_select_column_upscale_details_aggregate_bool_exp_sum_arguments_columns>(
      alchemyRefinerStrength,
      upscaleMultiplier,
    )

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Upscale_details_select_column_upscale_details_aggregate_bool_exp_sum_arguments_columns> = knownEntries.toTypedArray()

    /**
     * Returns the first constant whose rawValue equals the input, else UNKNOWN__; for example,
     * "height" gives UNKNOWN__ because only two columns are listed here.
     */
    fun safeValueOf(rawValue: String): Upscale_details_select_column_upscale_details_aggregate_bool_exp_sum_arguments_columns = entries.firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
