/*
 * Maps raw column names to enum entries. Each entry keeps its raw string, and the companion
 * exposes a named enum descriptor and the known entries. safeValueOf turns any incoming string
 * into an entry, falling back to UNKNOWN__ instead of throwing.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * For every entry, rawValue is the same text as the entry name, UNKNOWN__ included.
 */
enum class Model_asset_texture_generations_update_column(val rawValue: String) {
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

    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType

        init {
            // The list of known raw values is built but not kept.
            listOf("api","apiDollarCost","apiKeyId","coreModel","createdAt","id","modelAssetId","modelId","negativePrompt","prompt","sdVersion","seed","status","teamId","tokenCost","updatedAt","userId")
            // Lists the 17 known raw values in declaration order; UNKNOWN__ is left out, so it is
            // not a value of the named type.
            type = EnumType("model_asset_texture_generations_update_column", listOf("api", "apiDollarCost", "apiKeyId", "coreModel", "createdAt", "id", "modelAssetId", "modelId", "negativePrompt", "prompt", "sdVersion", "seed", "status", "teamId", "tokenCost", "updatedAt", "userId"))
        }

        /**
         * A new list is built on each read; it holds the same 17 entries and leaves out UNKNOWN__.
         */
        val knownEntries: List<Model_asset_texture_generations_update_column>
            get() = listOf(
                api,
                apiDollarCost,
                apiKeyId,
                coreModel,
                createdAt,
                id,
                modelAssetId,
                modelId,
                negativePrompt,
                prompt,
                sdVersion,
                seed,
                status,
                teamId,
                tokenCost,
                updatedAt,
                userId
            )

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Model_asset_texture_generations_update_column> = knownEntries.toTypedArray()

        /**
         * Searches all 18 entries by exact, case-sensitive match, so "seed" gives seed but "Seed"
         * gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): Model_asset_texture_generations_update_column =
                entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
