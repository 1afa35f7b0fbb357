/*
 * Converts between raw column-name strings and enum constants, where learningRate is the only
 * recognised column and UNKNOWN__ absorbs any other string. Callers read rawValue to write a
 * constant out and call safeValueOf to read one back; knownEntries and knownValues list only the
 * recognised constants.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class User_loras_select_column_user_loras_aggregate_bool_exp_max_arguments_columns(
  val rawValue: String
) {
  learningRate("learningRate"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: q_2 = q_2("user_loras_select_column_user_loras_aggregate_bool_exp_max_arguments_columns", listOf("learningRate"))

    /**
     * The getter builds a new list on each read and leaves out UNKNOWN__, so the fallback is never
     * offered as a real column.
     */
    val knownEntries: kotlin.collections.List<User_loras_select_column_user_loras_aggregate_bool_exp_max_arguments_columns>
      get() = listOf( User_loras_select_column_user_loras_aggregate_bool_exp_max_arguments_columns.learningRate)

    @Deprecated("Use knownEntries instead")
    fun knownValues(): kotlin.Array<User_loras_select_column_user_loras_aggregate_bool_exp_max_arguments_columns> =
        knownEntries.toTypedArray()

    // Raw values not known at compile time map to UNKNOWN__.
    fun safeValueOf(`rawValue`: kotlin.String): User_loras_select_column_user_loras_aggregate_bool_exp_max_arguments_columns
        = User_loras_select_column_user_loras_aggregate_bool_exp_max_arguments_columns.entries.firstOrNull { it.rawValue == rawValue } ?: User_loras_select_column_user_loras_aggregate_bool_exp_max_arguments_columns.UNKNOWN__
  }
}
