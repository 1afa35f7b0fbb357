/*
 * Names the four columns of generation_feedback_reasons that an upsert may overwrite; lists of
 * these fill update_columns in Generation_feedback_reasons_on_conflict, and incoming strings map
 * back through safeValueOf.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * update columns of table &quot;generation_feedback_reasons&quot;
 */
enum class Generation_feedback_reasons_update_column constructor(
    rawValue: String,
) {
    /**
     *    column name
     */
    createdAt("createdAt"),
    /**
     *    column name
     */
    feedbackId("feedbackId"),
    /**
     *    column name
     */
    id("id"),
    /**
     *    column name
     */
    reasonId("reasonId"),
    /**
     * Fallback for raw values not known at compile time
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    val rawValue: String

    init {
        this.rawValue = rawValue
    }

    companion object {
        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Generation_feedback_reasons_update_column> = knownEntries.toTypedArray()

        val knownEntries: List<Generation_feedback_reasons_update_column>
            get() = listOf(
                createdAt,
                feedbackId,
                id,
                reasonId
            )

        /**
         * Any string matching no rawValue exactly, such as "updatedAt", yields UNKNOWN__ rather
         * than throwing as valueOf would.
         */
        fun safeValueOf(rawValue: String): Generation_feedback_reasons_update_column = Generation_feedback_reasons_update_column.entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * Declares the GraphQL enum by name with only the four real values; UNKNOWN__ is absent,
         * so it never appears here.
         */
        val type: q_2 = q_2("generation_feedback_reasons_update_column", listOf("createdAt", "feedbackId", "id", "reasonId"))
    }
}
