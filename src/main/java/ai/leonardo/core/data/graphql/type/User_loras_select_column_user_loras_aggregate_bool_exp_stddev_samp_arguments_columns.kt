/*
 * Parses and serialises column names for this filter type as enum constants, keeping learningRate
 * as the only known column and UNKNOWN__ as the catch-all. safeValueOf scans all entries,
 * UNKNOWN__ included, so the string "UNKNOWN__" resolves to that constant by a direct match, and
 * any unmatched string reaches it through the elvis fallback.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class User_loras_select_column_user_loras_aggregate_bool_exp_stddev_samp_arguments_columns(
  val rawValue: String
) {
  learningRate("learningRate"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: q_2 = q_2("user_loras_select_column_user_loras_aggregate_bool_exp_stddev_samp_arguments_columns", listOf("learningRate"))

    /**
     * Each access allocates a one-element list; UNKNOWN__ is excluded because it stands for
     * unrecognised input, not a selectable column.
     */
    val knownEntries: kotlin.collections.List<User_loras_select_column_user_loras_aggregate_bool_exp_stddev_samp_arguments_columns>
      get() = listOf( User_loras_select_column_user_loras_aggregate_bool_exp_stddev_samp_arguments_columns.learningRate)

    @Deprecated("Use knownEntries instead")
    fun knownValues(): kotlin.Array<User_loras_select_column_user_loras_aggregate_bool_exp_stddev_samp_arguments_columns> =
        knownEntries.toTypedArray()

    // Raw values not known at compile time map to UNKNOWN__.
    fun safeValueOf(`rawValue`: kotlin.String):
        User_loras_select_column_user_loras_aggregate_bool_exp_stddev_samp_arguments_columns
        = User_loras_select_column_user_loras_aggregate_bool_exp_stddev_samp_arguments_columns.entries.firstOrNull { it.rawValue == rawValue }
        ?: User_loras_select_column_user_loras_aggregate_bool_exp_stddev_samp_arguments_columns.UNKNOWN__
  }
}
