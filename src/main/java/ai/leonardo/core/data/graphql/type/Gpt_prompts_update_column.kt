/*
 * Maps the update-column names of gpt_prompts to enum entries, each keeping the raw string the
 * server uses. The companion registers those raw strings as an Apollo EnumType, lists the known
 * entries, and turns a raw string back into an entry, with UNKNOWN__ catching anything
 * unrecognized.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class Gpt_prompts_update_column(val rawValue: String) {
    amount("amount"),

    apiKeyId("apiKeyId"),

    createdAt("createdAt"),

    id("id"),

    input("input"),

    output("output"),

    teamId("teamId"),

    tokenCost("tokenCost"),

    type_("type"),

    updatedAt("updatedAt"),

    userId("userId"),

    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: q_2

        init {
            // Raw values of the known entries; the list itself is not kept
            listOf(
                "amount",
                "apiKeyId",
                "createdAt",
                "id",
                "input",
                "output",
                "teamId",
                "tokenCost",
                "type",
                "updatedAt",
                "userId"
            )
            type = q_2("gpt_prompts_update_column", listOf("amount", "apiKeyId", "createdAt", "id", "input", "output", "teamId", "tokenCost", "type", "updatedAt", "userId"))
        }

        /**
         * The getter builds a new list on each access and leaves out UNKNOWN__.
         */
        val knownEntries: List<Gpt_prompts_update_column>
            get() = listOf(
                amount,
                apiKeyId,
                createdAt,
                id,
                input,
                output,
                teamId,
                tokenCost,
                type_,
                updatedAt,
                userId
            )

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Gpt_prompts_update_column> = knownEntries.toTypedArray()

        /**
         * Matching is exact and case-sensitive over all entries, so "Amount" or "foo" gives
         * UNKNOWN__ instead of throwing, while "type" gives type_.
         */
        fun safeValueOf(rawValue: String): Gpt_prompts_update_column =
            entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
