/*
 * Restricts the columns usable as bool_and arguments in a generation_feedback aggregate filter to
 * the single column isPositive, with UNKNOWN__ as the fallback for strings outside it.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * select &quot;generation_feedback_aggregate_bool_exp_bool_and_arguments_columns&quot; columns of table &quot;generation_feedback&quot;
 */
enum class Generation_feedback_select_column_generation_feedback_aggregate_bool_exp_bool_and_arguments_columns constructor(
    rawValue: String,
) {
    /**
     *    column name
     */
    isPositive("isPositive"),
    /**
     * Fallback for raw values not known at compile time
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    /**
     * Set once in init from the constructor argument; it is the string matched by safeValueOf.
     */
    val rawValue: String

    init {
        this.rawValue = rawValue
    }

    companion object {
        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Generation_feedback_select_column_generation_feedback_aggregate_bool_exp_bool_and_arguments_columns> = knownEntries.toTypedArray()

        /**
         * Holds just isPositive; UNKNOWN__ is left out.
         */
        val knownEntries: List<Generation_feedback_select_column_generation_feedback_aggregate_bool_exp_bool_and_arguments_columns>
            get() = listOf(isPositive)

        /**
         * Any other column, e.g. "createdAt", maps to UNKNOWN__ here even though it is a valid
         * select column elsewhere.
         */
        fun safeValueOf(rawValue: String): Generation_feedback_select_column_generation_feedback_aggregate_bool_exp_bool_and_arguments_columns = Generation_feedback_select_column_generation_feedback_aggregate_bool_exp_bool_and_arguments_columns.entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

        val type: q_2 = q_2("generation_feedback_select_column_generation_feedback_aggregate_bool_exp_bool_and_arguments_columns", listOf("isPositive"))
    }
}
