/*
 * Turns raw column-name strings into enum constants and back, recognising only learningRate and
 * mapping every other string to UNKNOWN__. Writing uses rawValue, reading uses safeValueOf, and
 * knownEntries with knownValues expose the recognised set without the fallback constant.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class User_loras_select_column_user_loras_aggregate_bool_exp_sum_arguments_columns(
  val rawValue: String
) {
  learningRate("learningRate"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: q_2 = q_2("user_loras_select_column_user_loras_aggregate_bool_exp_sum_arguments_columns", listOf("learningRate"))

    val knownEntries: kotlin.collections.List<User_loras_select_column_user_loras_aggregate_bool_exp_sum_arguments_columns>
      get() = listOf( User_loras_select_column_user_loras_aggregate_bool_exp_sum_arguments_columns.learningRate)

    /**
     * knownValues converts knownEntries to an array on every call, so callers get a fresh array
     * containing learningRate only.
     */
    @Deprecated("Use knownEntries instead")
    fun knownValues(): kotlin.Array<User_loras_select_column_user_loras_aggregate_bool_exp_sum_arguments_columns> =
        knownEntries.toTypedArray()

    // Raw values not known at compile time map to UNKNOWN__.
    fun safeValueOf(`rawValue`: kotlin.String):
        User_loras_select_column_user_loras_aggregate_bool_exp_sum_arguments_columns
        = User_loras_select_column_user_loras_aggregate_bool_exp_sum_arguments_columns.entries.firstOrNull { it.rawValue == rawValue }
        ?: User_loras_select_column_user_loras_aggregate_bool_exp_sum_arguments_columns.UNKNOWN__
  }
}
