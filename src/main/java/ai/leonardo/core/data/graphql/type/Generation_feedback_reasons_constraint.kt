package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 *    unique or primary key constraints on table &quot;generation_feedback_reasons&quot;
 */
enum class Generation_feedback_reasons_constraint constructor(
    rawValue: String,
) {
    /**
     * A unique constraint of the feedback and reason combined
     */
    generation_feedback_reasons_feedback_reason_unique("generation_feedback_reasons_feedback_reason_unique"),
    /**
     *    primary key constraint
     */
    generation_feedback_reasons_pkey("generation_feedback_reasons_pkey"),
    /**
     * Fallback for raw values not known at compile time
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    /**
     * The server spelling is held in rawValue, not the constant name. It is what safeValueOf
     * compares, so it must match the schema exactly.
     */
    val rawValue: String

    init {
        this.rawValue = rawValue
    }

    companion object {
        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Generation_feedback_reasons_constraint> = knownEntries.toTypedArray()

        /**
         * UNKNOWN__ is left out of this list. The getter builds a new list on every access.
         */
        val knownEntries: List<Generation_feedback_reasons_constraint>
            get() = listOf(
                generation_feedback_reasons_feedback_reason_unique,
                generation_feedback_reasons_pkey
            )

        /**
         * This never throws. An unmatched string such as "foo" yields UNKNOWN__. Matching is exact
         * and case-sensitive.
         */
        fun safeValueOf(rawValue: String): Generation_feedback_reasons_constraint = Generation_feedback_reasons_constraint.entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

        val type: q_2 = q_2("generation_feedback_reasons_constraint", listOf("generation_feedback_reasons_feedback_reason_unique", "generation_feedback_reasons_pkey"))
    }
}
