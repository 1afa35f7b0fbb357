/*
 * Maps the raw string names of generation note constraints to enum entries and sends any
 * unrecognised name to UNKNOWN__.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class Generation_notes_constraint(val rawValue: String) {
    @Suppress("ktlint:standard:enum-entry-name-case")
    generation_notes_lwr_noteType_Idx("generation_notes_lwr_noteType_Idx"),

    @Suppress("ktlint:standard:enum-entry-name-case")
    generation_notes_pkey("generation_notes_pkey"),

    /**
     * Fallback for raw values that match no known entry
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    /**
     * safeValueOf searches entries, which include UNKNOWN__, so an unmatched string such as "foo"
     * and the literal "UNKNOWN__" both give UNKNOWN__.
     */
    companion object {
        val type: EnumType = EnumType("generation_notes_constraint", listOf("generation_notes_lwr_noteType_Idx", "generation_notes_pkey"))

        /**
         * List of known values of this enum, without UNKNOWN__
         */
        val knownEntries: List<Generation_notes_constraint>
            get() = listOf(generation_notes_lwr_noteType_Idx, generation_notes_pkey)

        /**
         * Returns a new array on every call, copied from knownEntries, which itself builds a new
         * list each time.
         */
        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Generation_notes_constraint> = knownEntries.toTypedArray()

        /**
         * Function for safe enum initialization
         */
        fun safeValueOf(rawValue: String): Generation_notes_constraint =
            entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
