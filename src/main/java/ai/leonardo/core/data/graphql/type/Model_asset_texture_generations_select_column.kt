/*
 * Maps the column names of table model_asset_texture_generations to enum constants, each holding
 * the matching raw string. The companion object describes the schema enum for Apollo, lists the
 * known entries and turns a raw string back into an entry, using UNKNOWN__ when nothing matches.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class Model_asset_texture_generations_select_column(
    public val rawValue: String,
) {
    /**
     * Each raw value equals its constant name, so a new column needs a new entry here and its
     * string added to both lists below.
     */
    api("api"),
    apiDollarCost("apiDollarCost"),
    apiKeyId("apiKeyId"),
    coreModel("coreModel"),
    createdAt("createdAt"),
    id("id"),
    modelAssetId("modelAssetId"),
    modelId("modelId"),
    negativePrompt("negativePrompt"),
    prompt("prompt"),
    sdVersion("sdVersion"),
    seed("seed"),
    status("status"),
    teamId("teamId"),
    tokenCost("tokenCost"),
    updatedAt("updatedAt"),
    userId("userId"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__"),
    /**
     * The semicolon ends the entry list so the companion object can follow.
     */
    ;

    /**
     * safeValueOf("seed") returns seed, while safeValueOf("color") returns UNKNOWN__.
     */
    public companion object {
        init {
            // Raw values of the known entries; the list is built but not kept.
            listOf("api", "apiDollarCost", "apiKeyId", "coreModel", "createdAt", "id", "modelAssetId",
                    "modelId", "negativePrompt", "prompt", "sdVersion", "seed", "status", "teamId", "tokenCost",
                    "updatedAt", "userId")
        }

        /**
         * UNKNOWN__ is left out of this value list, so the schema type names only the known
         * columns.
         */
        public val type: q_2 = q_2("model_asset_texture_generations_select_column", listOf("api", "apiDollarCost", "apiKeyId", "coreModel", "createdAt", "id", "modelAssetId", "modelId", "negativePrompt", "prompt", "sdVersion", "seed", "status", "teamId", "tokenCost", "updatedAt", "userId"))

        /**
         * all known defined enum entries
         */
        public val knownEntries: List<Model_asset_texture_generations_select_column>
            get() = listOf(api, apiDollarCost, apiKeyId, coreModel, createdAt, id, modelAssetId, modelId,
                    negativePrompt, prompt, sdVersion, seed, status, teamId, tokenCost, updatedAt,
                    userId)

        /**
         * Builds a new array from knownEntries on each call, so UNKNOWN__ is never included.
         */
        @Deprecated("Use knownEntries instead")
        public fun knownValues(): Array<Model_asset_texture_generations_select_column> =
                knownEntries.toTypedArray()

        /**
         * Safely get entry by [rawValue] without throwing if enum entry is not known.
         */
        public fun safeValueOf(rawValue: String):
                Model_asset_texture_generations_select_column = entries.find { it.rawValue ==
                rawValue } ?: UNKNOWN__
    }
}
