/*
 * Lists the dataset columns a GraphQL query may select. Each constant maps to its raw schema
 * string, and safeValueOf turns any unrecognised string into UNKNOWN__.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class Datasets_select_column(public val rawValue: String) {
    createdAt("createdAt"),
    description("description"),
    id("id"),
    /**
     * The raw value is "name", so look this constant up by rawValue, not by its Kotlin name.
     */
    name_("name"),
    teamId("teamId"),
    updatedAt("updatedAt"),
    userId("userId"),
    /**
     * Returned by safeValueOf for raw values that match no other constant.
     */
    UNKNOWN__("UNKNOWN__")
    ;

    public companion object {
        public val type: EnumType

        init {
            listOf("createdAt", "description", "id", "name", "teamId", "updatedAt", "userId")
            // The schema type name is lowercase and lists only the seven real columns, leaving out
            // UNKNOWN__.
            type = EnumType("datasets_select_column", listOf("createdAt", "description", "id", "name", "teamId", "updatedAt", "userId"))
        }

        public val knownEntries: List<Datasets_select_column>
            get() = listOf(createdAt, description, id, name_,
                teamId, updatedAt, userId)

        @Deprecated("Use knownEntries instead")
        public fun knownValues(): Array<Datasets_select_column> = knownEntries.toTypedArray()

        /**
         * Scans all entries, UNKNOWN__ included, so "name" returns name_ and "UNKNOWN__" returns
         * UNKNOWN__.
         */
        public fun safeValueOf(rawValue: String): Datasets_select_column = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
