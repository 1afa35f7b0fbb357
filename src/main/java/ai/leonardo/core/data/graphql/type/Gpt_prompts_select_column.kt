/*
 * Maps gpt_prompts column names to enum entries and back. The companion object exposes a schema
 * EnumType, the list of known entries, and a lookup that falls back to UNKNOWN__ for any unmatched
 * string.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/** select columns of table "gpt_prompts" */
enum class Gpt_prompts_select_column(val rawValue: String) {
    amount("amount"),
    apiKeyId("apiKeyId"),
    createdAt("createdAt"),
    id("id"),
    input("input"),
    output("output"),
    teamId("teamId"),
    tokenCost("tokenCost"),
    /**
     * The entry name has a trailing underscore, but its rawValue stays "type", and that is the
     * string safeValueOf matches.
     */
    type_("type"),
    updatedAt("updatedAt"),
    userId("userId"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: q_2

        init {
            // raw values of the known entries
            listOf("amount", "apiKeyId", "createdAt", "id", "input", "output", "teamId", "tokenCost", "type",
                    "updatedAt", "userId")
            // Names the eleven raw values and leaves out UNKNOWN__.
            type = q_2("gpt_prompts_select_column", listOf("amount", "apiKeyId", "createdAt", "id", "input", "output", "teamId", "tokenCost", "type", "updatedAt", "userId"))
        }

        /**
         * Builds a new list on each access and also leaves out UNKNOWN__.
         */
        val knownEntries: List<Gpt_prompts_select_column>
            get() = listOf(amount, apiKeyId, createdAt, id, input, output, teamId, tokenCost, type_, updatedAt,
                    userId)

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Gpt_prompts_select_column> = knownEntries.toTypedArray()

        /**
         * Scans all entries by rawValue: for example, "type" yields type_, while "foo" yields
         * UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): Gpt_prompts_select_column =
            entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
