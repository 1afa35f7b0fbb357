/*
 * Resolves the raw strings of a GraphQL enum to Kotlin constants; any string other than
 * "learningRate" or "UNKNOWN__" maps to UNKNOWN__, so parsing never throws.
 */
package ai.leonardo.core.data.graphql.type


import com.apollographql.apollo.api.EnumType as q_2

enum class Custom_models_select_column_custom_models_aggregate_bool_exp_var_samp_arguments_columns(
  val rawValue: String,
) {
  learningRate("learningRate"),
  UNKNOWN__("UNKNOWN__"),
  /**
   * The semicolon ends the constant list so that the companion object can follow.
   */
  ;

  companion object {
    val type: q_2 = q_2("custom_models_select_column_custom_models_aggregate_bool_exp_var_samp_arguments_columns", listOf("learningRate"))

    /**
     * A getter, so each read returns a fresh list that holds learningRate only.
     */
    val knownEntries: List<Custom_models_select_column_custom_models_aggregate_bool_exp_var_samp_arguments_columns>
      get() =
        listOf(
          learningRate,
        )

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Custom_models_select_column_custom_models_aggregate_bool_exp_var_samp_arguments_columns> =
        knownEntries.toTypedArray()

    /**
     * Returns the entry with the given raw value, or [UNKNOWN__] if none matches.
     */
    fun safeValueOf(rawValue: String): Custom_models_select_column_custom_models_aggregate_bool_exp_var_samp_arguments_columns =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
