/*
 * Maps raw strings for the covar_samp arguments columns enum onto constants, with learningRate the
 * only known value and UNKNOWN__ standing for any other string.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class User_loras_select_column_user_loras_aggregate_bool_exp_covar_samp_arguments_columns(val rawValue: String) {
    learningRate("learningRate"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType(
            "user_loras_select_column_user_loras_aggregate_bool_exp_covar_samp_arguments_columns",
            listOf("learningRate")
        )

        // All entries except UNKNOWN__
        val knownEntries: List<User_loras_select_column_user_loras_aggregate_bool_exp_covar_samp_arguments_columns>
            get() = listOf(learningRate)

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<User_loras_select_column_user_loras_aggregate_bool_exp_covar_samp_arguments_columns> {
            // The array has one element, learningRate, and it is rebuilt from the knownEntries
            // getter on every call.
            return knownEntries.toTypedArray()
        }

        fun safeValueOf(rawValue: String): User_loras_select_column_user_loras_aggregate_bool_exp_covar_samp_arguments_columns {
            // Strings that are not listed, such as "nsfw", yield UNKNOWN__ instead of an
            // exception.
            return entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
