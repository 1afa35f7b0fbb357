/*
 * Represents the column argument of the max aggregate filter on custom_models as a Kotlin enum
 * whose only real column is learningRate. Unrecognised strings fall back to UNKNOWN__ through
 * safeValueOf.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

/** select "custom_models_aggregate_bool_exp_max_arguments_columns" columns of "custom_models" */
enum class Custom_models_select_column_custom_models_aggregate_bool_exp_max_arguments_columns(val rawValue: String) {
    /** column name */
    learningRate("learningRate"),
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        val type: EnumType = EnumType("custom_models_select_column_custom_models_aggregate_bool_exp_max_arguments_columns", listOf("learningRate"))

        /**
         * Each read returns a fresh list holding only learningRate; UNKNOWN__ is excluded.
         */
        val knownEntries: List<Custom_models_select_column_custom_models_aggregate_bool_exp_max_arguments_columns> get() = listOf(learningRate)

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Custom_models_select_column_custom_models_aggregate_bool_exp_max_arguments_columns> = knownEntries.toTypedArray()

        /**
         * For example, "learningRate" maps to learningRate, while "LearningRate" or an empty
         * string maps to UNKNOWN__.
         */
        fun safeValueOf(rawValue: String) = Custom_models_select_column_custom_models_aggregate_bool_exp_max_arguments_columns.entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
