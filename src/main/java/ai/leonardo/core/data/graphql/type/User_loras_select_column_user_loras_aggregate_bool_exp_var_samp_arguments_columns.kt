/*
 * Maps column names between raw strings and enum constants, with learningRate recognised and
 * UNKNOWN__ as the fallback for anything else. The lookup walks entries in declaration order and
 * returns the first rawValue match, so learningRate is checked before UNKNOWN__ and an unmatched
 * string such as "rate" ends at UNKNOWN__.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class User_loras_select_column_user_loras_aggregate_bool_exp_var_samp_arguments_columns(
  val rawValue: String
) {
  learningRate("learningRate"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: q_2 = q_2("user_loras_select_column_user_loras_aggregate_bool_exp_var_samp_arguments_columns", listOf("learningRate"))

    /**
     * Only learningRate is listed; UNKNOWN__ is left out, so knownValues also never returns it.
     */
    val knownEntries: kotlin.collections.List<User_loras_select_column_user_loras_aggregate_bool_exp_var_samp_arguments_columns>
      get() = listOf( User_loras_select_column_user_loras_aggregate_bool_exp_var_samp_arguments_columns.learningRate)

    @Deprecated("Use knownEntries instead")
    fun knownValues(): kotlin.Array<User_loras_select_column_user_loras_aggregate_bool_exp_var_samp_arguments_columns> =
        knownEntries.toTypedArray()

    // Raw values not known at compile time map to UNKNOWN__.
    fun safeValueOf(`rawValue`: kotlin.String):
        User_loras_select_column_user_loras_aggregate_bool_exp_var_samp_arguments_columns
        = User_loras_select_column_user_loras_aggregate_bool_exp_var_samp_arguments_columns.entries.firstOrNull { it.rawValue == rawValue }
        ?: User_loras_select_column_user_loras_aggregate_bool_exp_var_samp_arguments_columns.UNKNOWN__
  }
}
