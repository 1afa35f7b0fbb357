/*
 * Maps column-name strings to enum constants and back through rawValue, with learningRate as the
 * single real column. safeValueOf never throws: it compares rawValue exactly and case-sensitively,
 * so "learningRate" gives learningRate while "learningrate" or "" gives UNKNOWN__.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class User_loras_select_column_user_loras_aggregate_bool_exp_min_arguments_columns(
  val rawValue: String
) {
  learningRate("learningRate"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: q_2 = q_2("user_loras_select_column_user_loras_aggregate_bool_exp_min_arguments_columns", listOf("learningRate"))

    val knownEntries: kotlin.collections.List<User_loras_select_column_user_loras_aggregate_bool_exp_min_arguments_columns>
      get() = listOf( User_loras_select_column_user_loras_aggregate_bool_exp_min_arguments_columns.learningRate)

    /**
     * The array is copied from knownEntries, so it holds learningRate alone and never UNKNOWN__.
     */
    @Deprecated("Use knownEntries instead")
    fun knownValues(): kotlin.Array<User_loras_select_column_user_loras_aggregate_bool_exp_min_arguments_columns> =
        knownEntries.toTypedArray()

    // Raw values not known at compile time map to UNKNOWN__.
    fun safeValueOf(`rawValue`: kotlin.String): User_loras_select_column_user_loras_aggregate_bool_exp_min_arguments_columns
        = User_loras_select_column_user_loras_aggregate_bool_exp_min_arguments_columns.entries.firstOrNull { it.rawValue == rawValue } ?: User_loras_select_column_user_loras_aggregate_bool_exp_min_arguments_columns.UNKNOWN__
  }
}
