/*
 * Pairs each raw string this GraphQL enum can carry with a Kotlin constant, and resolves unmatched
 * strings to UNKNOWN__ instead of failing.
 */
package ai.leonardo.core.data.graphql.type


import com.apollographql.apollo.api.EnumType as q_2

enum class Custom_models_select_column_custom_models_aggregate_bool_exp_sum_arguments_columns(
  val rawValue: String,
) {
  /**
   * safeValueOf compares raw values case-sensitively, so "LearningRate" resolves to UNKNOWN__, not
   * to this constant.
   */
  learningRate("learningRate"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists only learningRate as a value, matching knownEntries.
     */
    val type: q_2 = q_2("custom_models_select_column_custom_models_aggregate_bool_exp_sum_arguments_columns", listOf("learningRate"))

    val knownEntries: List<Custom_models_select_column_custom_models_aggregate_bool_exp_sum_arguments_columns>
      get() = listOf(
        learningRate,
      )

    /**
     * Same constants as knownEntries, copied into an array.
     */
    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Custom_models_select_column_custom_models_aggregate_bool_exp_sum_arguments_columns> =
        knownEntries.toTypedArray()

    /**
     * Returns the entry with the given raw value, or [UNKNOWN__] if none matches.
     */
    fun safeValueOf(rawValue: String): Custom_models_select_column_custom_models_aggregate_bool_exp_sum_arguments_columns =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
