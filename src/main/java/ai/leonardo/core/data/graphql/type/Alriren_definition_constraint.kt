/*
 * Maps the raw names of the table's unique and primary key constraints to enum entries, and
 * safeValueOf turns a string into an entry, falling back to UNKNOWN__ for any name not listed.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * unique or primary key constraints on table "alriren_definition"
 */
enum class Alriren_definition_constraint(val rawValue: String) {
    alriren_definition_akUUID_Idx("alriren_definition_akUUID_Idx"),
    alriren_definition_akUUID_key("alriren_definition_akUUID_key"),
    alriren_definition_pkey("alriren_definition_pkey"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type = EnumType("alriren_definition_constraint", listOf("alriren_definition_akUUID_Idx", "alriren_definition_akUUID_key", "alriren_definition_pkey"))

        /**
         * Builds a new list on each read and leaves out UNKNOWN__.
         */
        val knownEntries: List<Alriren_definition_constraint>
            get() = listOf(
                alriren_definition_akUUID_Idx,
                alriren_definition_akUUID_key,
                alriren_definition_pkey,
            )

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Alriren_definition_constraint> {
            return knownEntries.toTypedArray()
        }

        fun safeValueOf(rawValue: String): Alriren_definition_constraint {
            // Scans all entries in a line, so the literal "UNKNOWN__" also matches UNKNOWN__.
            return entries.find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
