/*
 * Maps raw strings for the avg arguments columns enum onto constants, with learningRate the only
 * known value and UNKNOWN__ standing for anything else. The type list and knownEntries both hold
 * learningRate alone, and they must be changed together with the constants.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class User_loras_select_column_user_loras_aggregate_bool_exp_avg_arguments_columns(val rawValue: String) {
    learningRate("learningRate"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType(
            "user_loras_select_column_user_loras_aggregate_bool_exp_avg_arguments_columns",
            listOf("learningRate")
        )

        // All entries except UNKNOWN__
        val knownEntries: List<User_loras_select_column_user_loras_aggregate_bool_exp_avg_arguments_columns>
            get() = listOf(learningRate)

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<User_loras_select_column_user_loras_aggregate_bool_exp_avg_arguments_columns> {
            return knownEntries.toTypedArray()
        }

        fun safeValueOf(rawValue: String): User_loras_select_column_user_loras_aggregate_bool_exp_avg_arguments_columns {
            // For example, "learningRate" gives learningRate, while "alpha" gives UNKNOWN__
            // because only this one column is listed.
            return entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
