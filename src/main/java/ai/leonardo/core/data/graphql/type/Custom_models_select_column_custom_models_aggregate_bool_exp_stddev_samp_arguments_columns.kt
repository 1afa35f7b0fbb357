/*
 * Maps the raw strings of a GraphQL enum to Kotlin constants, with UNKNOWN__ as a catch-all so
 * that a string outside the known set still yields a constant.
 */
package ai.leonardo.core.data.graphql.type


import com.apollographql.apollo.api.EnumType as q_2

enum class Custom_models_select_column_custom_models_aggregate_bool_exp_stddev_samp_arguments_columns(
  val rawValue: String,
) {
  learningRate("learningRate"),
  /**
   * Left out of knownEntries and of the type's value list, so callers that list the valid values
   * never see it.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: q_2 = q_2("custom_models_select_column_custom_models_aggregate_bool_exp_stddev_samp_arguments_columns", listOf("learningRate"))

    /**
     * Builds a new list on each read.
     */
    val knownEntries: List<Custom_models_select_column_custom_models_aggregate_bool_exp_stddev_samp_arguments_columns>
      get() = listOf(
        learningRate,
      )

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Custom_models_select_column_custom_models_aggregate_bool_exp_stddev_samp_arguments_columns> =
        knownEntries.toTypedArray()

    /**
     * Returns the entry with the given raw value, or [UNKNOWN__] if none matches.
     */
    fun safeValueOf(rawValue: String): Custom_models_select_column_custom_models_aggregate_bool_exp_stddev_samp_arguments_columns =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
