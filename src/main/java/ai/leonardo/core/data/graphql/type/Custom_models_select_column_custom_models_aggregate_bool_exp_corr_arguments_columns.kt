/*
 * Represents the column argument of the corr aggregate filter on custom_models as a Kotlin enum
 * whose only real column is learningRate. Unmatched strings resolve to UNKNOWN__ through
 * safeValueOf.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

/** select "custom_models_aggregate_bool_exp_corr_arguments_columns" columns of "custom_models" */
enum class Custom_models_select_column_custom_models_aggregate_bool_exp_corr_arguments_columns(val rawValue: String) {
    /** column name */
    learningRate("learningRate"),
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        /**
         * The raw-value list holds only "learningRate"; UNKNOWN__ is deliberately absent so the
         * schema description matches the server's enum.
         */
        val type: EnumType = EnumType("custom_models_select_column_custom_models_aggregate_bool_exp_corr_arguments_columns", listOf("learningRate"))

        /**
         * A getter, so each read builds a new one-element list rather than returning a stored one.
         */
        val knownEntries: List<Custom_models_select_column_custom_models_aggregate_bool_exp_corr_arguments_columns> get() = listOf(learningRate)

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Custom_models_select_column_custom_models_aggregate_bool_exp_corr_arguments_columns> = knownEntries.toTypedArray()

        fun safeValueOf(rawValue: String) = Custom_models_select_column_custom_models_aggregate_bool_exp_corr_arguments_columns.entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
