/*
 * Maps GraphQL TransparencyType strings to enum constants, with UNKNOWN__ catching any raw value
 * outside the two known ones; knownEntries and type list only those two.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as s_2

enum class TransparencyType(val rawValue: String) {
    disabled("disabled"),
    foreground_only("foreground_only"),

    /**
     * Fallback for raw values that are not known to this client.
     */
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        init {
            listOf("disabled", "foreground_only")
        }

        val type: s_2 = s_2("TransparencyType", listOf("disabled", "foreground_only"))

        val knownEntries: List<TransparencyType>
            get() = listOf(disabled, foreground_only)

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<TransparencyType> = knownEntries.toTypedArray()

        /**
         * Matching is exact and case-sensitive, so "Disabled" yields UNKNOWN__, and the string
         * "UNKNOWN__" itself also resolves to UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): TransparencyType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
