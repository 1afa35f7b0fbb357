/*
 * Lists the four columns of generation_feedback_reasons that may be selected, each tied to its
 * wire string, and turns incoming strings back into entries through safeValueOf, which falls back
 * to UNKNOWN__.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * select columns of table &quot;generation_feedback_reasons&quot;
 */
enum class Generation_feedback_reasons_select_column constructor(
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
        fun knownValues(): Array<Generation_feedback_reasons_select_column> = knownEntries.toTypedArray()

        /**
         * Built fresh on each read and leaves out UNKNOWN__, so it holds only the four real
         * columns.
         */
        val knownEntries: List<Generation_feedback_reasons_select_column>
            get() = listOf(
                createdAt,
                feedbackId,
                id,
                reasonId
            )

        /**
         * Case-sensitive linear scan over all entries; e.g. "reasonId" gives reasonId, but
         * "reasonid" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): Generation_feedback_reasons_select_column = Generation_feedback_reasons_select_column.entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

        val type: q_2 = q_2("generation_feedback_reasons_select_column", listOf("createdAt", "feedbackId", "id", "reasonId"))
    }
}
