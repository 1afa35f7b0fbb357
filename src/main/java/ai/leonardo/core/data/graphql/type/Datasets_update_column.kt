/*
 * Maps the column names of a datasets update onto enum constants, with UNKNOWN__ catching any raw
 * string not listed. safeValueOf scans every entry by raw value, while knownEntries and
 * knownValues expose only the seven real columns.
 */
package ai.leonardo.core.data.graphql.type

import kotlin.collections.listOf
import com.apollographql.apollo.api.EnumType

enum class Datasets_update_column(val rawValue: String) {
    createdAt("createdAt"),
    description("description"),
    id("id"),
    /**
     * The constant is name_ but its raw value is name, so safeValueOf("name") returns name_.
     */
    name_("name"),
    teamId("teamId"),
    updatedAt("updatedAt"),
    userId("userId"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");
    companion object {
        init {
            // Raw values known to the schema; the list itself is not kept
            listOf("createdAt", "description", "id", "name", "teamId", "updatedAt", "userId")
        }
        val type = EnumType("datasets_update_column", listOf("createdAt", "description", "id", "name", "teamId", "updatedAt", "userId"))
        val knownEntries: List<ai.leonardo.core.data.graphql.type.Datasets_update_column>
            get() = listOf(createdAt, description, id, name_, teamId, updatedAt, userId)
        fun safeValueOf(rawValue: String): ai.leonardo.core.data.graphql.type.Datasets_update_column {
            // Unmatched input such as "title" falls back to UNKNOWN__ rather than throwing.
            return entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
        }
        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<out ai.leonardo.core.data.graphql.type.Datasets_update_column> {
            return knownEntries.toTypedArray()
        }
    }
}
