/*
 * Represents the column argument of the covar_samp aggregate filter on custom_models as a Kotlin
 * enum whose only real column is learningRate. Strings outside that set become UNKNOWN__ through
 * safeValueOf.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * select "custom_models_aggregate_bool_exp_covar_samp_arguments_columns" columns of
 * "custom_models"
 */
enum class Custom_models_select_column_custom_models_aggregate_bool_exp_covar_samp_arguments_columns(val rawValue: String) {
    /** column name */
    learningRate("learningRate"),
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        val type: EnumType = EnumType("custom_models_select_column_custom_models_aggregate_bool_exp_covar_samp_arguments_columns", listOf("learningRate"))

        /**
         * Recomputed on every access and always holds just learningRate, never UNKNOWN__.
         */
        val knownEntries: List<Custom_models_select_column_custom_models_aggregate_bool_exp_covar_samp_arguments_columns> get() = listOf(learningRate)

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Custom_models_select_column_custom_models_aggregate_bool_exp_covar_samp_arguments_columns> = knownEntries.toTypedArray()

        /**
         * A linear scan over all entries with exact, case-sensitive comparison; no string ever
         * throws, since a miss returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String) = Custom_models_select_column_custom_models_aggregate_bool_exp_covar_samp_arguments_columns.entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
