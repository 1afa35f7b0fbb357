/*
 * Lists the seven columns of generation_feedback that may be selected, each entry carrying the
 * exact string sent over the wire, with UNKNOWN__ catching anything the server returns that is not
 * in this list.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * select columns of table &quot;generation_feedback&quot;
 */
enum class Generation_feedback_select_column constructor(
    rawValue: String,
) {
    /**
     *    column name
     */
    createdAt("createdAt"),
    /**
     *    column name
     */
    feedbackType("feedbackType"),
    /**
     *    column name
     */
    generationId("generationId"),
    /**
     *    column name
     */
    id("id"),
    /**
     *    column name
     */
    isPositive("isPositive"),
    /**
     *    column name
     */
    updatedAt("updatedAt"),
    /**
     *    column name
     */
    userId("userId"),
    /**
     * Fallback for raw values not known at compile time
     */
    UNKNOWN__("UNKNOWN__"),
    /**
     * The semicolon closes the entry list; the members below need it.
     */
    ;

    val rawValue: String

    init {
        this.rawValue = rawValue
    }

    companion object {
        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Generation_feedback_select_column> = knownEntries.toTypedArray()

        /**
         * Returns a new list of the seven columns on every read, in declaration order, without
         * UNKNOWN__.
         */
        val knownEntries: List<Generation_feedback_select_column>
            get() = listOf(
                createdAt,
                feedbackType,
                generationId,
                id,
                isPositive,
                updatedAt,
                userId
            )

        /**
         * Compares rawValue exactly, so "isPositive" gives isPositive while "ispositive" gives
         * UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): Generation_feedback_select_column = Generation_feedback_select_column.entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

        val type: q_2 = q_2("generation_feedback_select_column", listOf("createdAt", "feedbackType", "generationId", "id", "isPositive", "updatedAt", "userId"))
    }
}
