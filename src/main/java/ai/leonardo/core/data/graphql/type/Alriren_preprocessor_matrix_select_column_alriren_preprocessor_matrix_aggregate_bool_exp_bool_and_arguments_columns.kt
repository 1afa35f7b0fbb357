/*
 * Wraps "isActive" of table "alriren_preprocessor_matrix" as the only column a bool_and aggregate
 * argument may name. UNKNOWN__ absorbs any other string that reaches safeValueOf.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * select "alriren_preprocessor_matrix_aggregate_bool_exp_bool_and_arguments_columns" columns of table "alriren_preprocessor_matrix"
 */
enum class Alriren_preprocessor_matrix_select_column_alriren_preprocessor_matrix_aggregate_bool_exp_bool_and_arguments_columns(
  val rawValue: String,
) {
  /**
   * safeValueOf compares strings exactly and is case-sensitive, so "IsActive" resolves to
   * UNKNOWN__ rather than to this constant.
   */
  isActive("isActive"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The Apollo type declares only "isActive"; UNKNOWN__ is never declared.
     */
    val type: q_2 = q_2(
      "alriren_preprocessor_matrix_select_column_alriren_preprocessor_matrix_aggregate_bool_exp_bool_and_arguments_columns",
      listOf("isActive"),
    )

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Alriren_preprocessor_matrix_select_column_alriren_preprocessor_matrix_aggregate_bool_exp_bool_and_arguments_columns> = knownEntries.toTypedArray()

    // Unrecognized raw values map to UNKNOWN__
    fun safeValueOf(rawValue: String): Alriren_preprocessor_matrix_select_column_alriren_preprocessor_matrix_aggregate_bool_exp_bool_and_arguments_columns =
        entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * The getter holds one entry, so knownValues() returns an array of length one.
     */
    val knownEntries: List<Alriren_preprocessor_matrix_select_column_alriren_preprocessor_matrix_aggregate_bool_exp_bool_and_arguments_columns>
      get() = listOf(isActive)
  }
}
