/*
 * Maps the single raw column name isPositive to an enum constant, with UNKNOWN__ standing in for
 * any other string.
 */
package ai.leonardo.core.data.graphql.type

import kotlin.jvm.JvmStatic
import com.apollographql.apollo.api.EnumType

enum class Generation_feedback_select_column_generation_feedback_aggregate_bool_exp_bool_or_arguments_columns(val rawValue: String) {
  isPositive("isPositive"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Leaves out UNKNOWN__, so knownValues returns only isPositive, while safeValueOf scans all
     * entries and so still maps the raw string "UNKNOWN__" to UNKNOWN__.
     */
    val knownEntries: List<Generation_feedback_select_column_generation_feedback_aggregate_bool_exp_bool_or_arguments_columns>
      get() = listOf(
        isPositive,
      )

    @JvmStatic
    fun knownValues(): Array<Generation_feedback_select_column_generation_feedback_aggregate_bool_exp_bool_or_arguments_columns> = knownEntries.toTypedArray()

    // Unmatched raw values map to UNKNOWN__
    fun safeValueOf(rawValue: String): Generation_feedback_select_column_generation_feedback_aggregate_bool_exp_bool_or_arguments_columns = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    val type: EnumType = EnumType("generation_feedback_select_column_generation_feedback_aggregate_bool_exp_bool_or_arguments_columns", listOf("isPositive"))
  }
}
