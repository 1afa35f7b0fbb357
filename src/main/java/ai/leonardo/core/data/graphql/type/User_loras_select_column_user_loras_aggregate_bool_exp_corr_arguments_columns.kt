/*
 * Maps raw strings for the corr arguments columns enum onto constants, with learningRate the only
 * known value and UNKNOWN__ for every other string.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class User_loras_select_column_user_loras_aggregate_bool_exp_corr_arguments_columns(val rawValue: String) {
    learningRate("learningRate"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * The schema name is given in full, and only learningRate is listed, so UNKNOWN__ stays
         * out of the declared values.
         */
        val type: EnumType = EnumType(
            "user_loras_select_column_user_loras_aggregate_bool_exp_corr_arguments_columns",
            listOf("learningRate")
        )

        // All entries except UNKNOWN__
        val knownEntries: List<User_loras_select_column_user_loras_aggregate_bool_exp_corr_arguments_columns>
            get() = listOf(learningRate)

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<User_loras_select_column_user_loras_aggregate_bool_exp_corr_arguments_columns> {
            return knownEntries.toTypedArray()
        }

        fun safeValueOf(rawValue: String): User_loras_select_column_user_loras_aggregate_bool_exp_corr_arguments_columns {
            // The match on rawValue is exact, so "learningRate" returns learningRate and
            // "learningrate" returns UNKNOWN__.
            return entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
