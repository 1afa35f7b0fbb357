/*
 * Wraps "isActive" of table "alriren_preprocessor_matrix" as the sole column choice for a bool_or
 * aggregate argument. This mirrors the bool_and enum: one real constant, plus UNKNOWN__ for any
 * string that safeValueOf cannot match.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * select "alriren_preprocessor_matrix_aggregate_bool_exp_bool_or_arguments_columns" columns of table "alriren_preprocessor_matrix"
 */
enum class Alriren_preprocessor_matrix_select_column_alriren_preprocessor_matrix_aggregate_bool_exp_bool_or_arguments_columns(
  val rawValue: String,
) {
  isActive("isActive"),
  /**
   * UNKNOWN__ is absent from type and knownEntries, so callers listing real columns never see it.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: q_2 = q_2(
      "alriren_preprocessor_matrix_select_column_alriren_preprocessor_matrix_aggregate_bool_exp_bool_or_arguments_columns",
      listOf("isActive"),
    )

    /**
     * Copies the one-element knownEntries into an array, leaving UNKNOWN__ out.
     */
    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Alriren_preprocessor_matrix_select_column_alriren_preprocessor_matrix_aggregate_bool_exp_bool_or_arguments_columns> = knownEntries.toTypedArray()

    // Unrecognized raw values map to UNKNOWN__
    fun safeValueOf(rawValue: String): Alriren_preprocessor_matrix_select_column_alriren_preprocessor_matrix_aggregate_bool_exp_bool_or_arguments_columns =
        entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    val knownEntries: List<Alriren_preprocessor_matrix_select_column_alriren_preprocessor_matrix_aggregate_bool_exp_bool_or_arguments_columns>
      get() = listOf(isActive)
  }
}
