/*
 * Maps ten column names to enum constants with matching raw strings, plus an UNKNOWN__ catch-all;
 * safeValueOf turns an incoming string into a constant, while knownEntries and type list only the
 * ten named columns.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class Prompt_moderation_update_column(val rawValue: String) {
    createdAt(rawValue = "createdAt"),
    generationId(rawValue = "generationId"),
    id(rawValue = "id"),
    moderated(rawValue = "moderated"),
    moderatedDetails(rawValue = "moderatedDetails"),
    moderationApplied(rawValue = "moderationApplied"),
    moderationClassification(rawValue = "moderationClassification"),
    moderationFailed(rawValue = "moderationFailed"),
    moderationPassed(rawValue = "moderationPassed"),
    modifiedAt(rawValue = "modifiedAt"),
    /**
     * Catch-all that safeValueOf returns for any unmatched string; it is left out of knownEntries
     * and the type's value list.
     */
    UNKNOWN__(rawValue = "UNKNOWN__"),
    ;

    companion object {
        init {
            // The known raw values are also listed here.
            listOf("createdAt", "generationId", "id", "moderated", "moderatedDetails", "moderationApplied", "moderationClassification", "moderationFailed", "moderationPassed", "modifiedAt")
        }

        val type: q_2 = q_2("prompt_moderation_update_column", listOf("createdAt", "generationId", "id", "moderated", "moderatedDetails", "moderationApplied", "moderationClassification", "moderationFailed", "moderationPassed", "modifiedAt"))

        /**
         * Builds a new list on every access.
         */
        val knownEntries: List<Prompt_moderation_update_column>
            get() = listOf(createdAt, generationId, id, moderated, moderatedDetails, moderationApplied, moderationClassification, moderationFailed, moderationPassed, modifiedAt)

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Prompt_moderation_update_column> = knownEntries.toTypedArray()

        /**
         * Compares exactly, case included, across all entries, so "createdAt" gives createdAt but
         * "createdat" gives UNKNOWN__; it never throws.
         */
        fun safeValueOf(rawValue: String): Prompt_moderation_update_column = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
