/*
 * Maps the raw strings of the user_loras_select_column enum onto Kotlin constants, with UNKNOWN__
 * standing for any string not listed. The companion's type pairs the schema name with the known
 * raw strings. knownEntries and knownValues list the constants without UNKNOWN__, and safeValueOf
 * maps a raw string back to a constant. A new value must be added to the constants, the type list
 * and knownEntries, because none of them is built from another.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class User_loras_select_column(val rawValue: String) {
    alpha("alpha"),
    api("api"),
    apiDollarCost("apiDollarCost"),
    apiKeyId("apiKeyId"),
    baseModel("baseModel"),
    batchSize("batchSize"),
    createdAt("createdAt"),
    description("description"),
    featuredImageId("featuredImageId"),
    focus("focus"),
    hash("hash"),
    id("id"),
    imageClassificationTag("imageClassificationTag"),
    initDatasetId("initDatasetId"),
    instancePrompt("instancePrompt"),
    learningRate("learningRate"),
    loraLRN("loraLRN"),
    modelLRN("modelLRN"),
    /**
     * The raw value "name" differs from the constant name, so safeValueOf("name") gives name_ and
     * safeValueOf("name_") gives UNKNOWN__.
     */
    name_("name"),
    nsfw("nsfw"),
    rank("rank"),
    resolution("resolution"),
    sizeMB("sizeMB"),
    status("status"),
    teamId("teamId"),
    tokenCost("tokenCost"),
    trainTextEncoder("trainTextEncoder"),
    trainingEpoch("trainingEpoch"),
    trainingSteps("trainingSteps"),
    updatedAt("updatedAt"),
    urlImage("urlImage"),
    urlSource("urlSource"),
    userId("userId"),
    weightDefault("weightDefault"),
    weightMax("weightMax"),
    weightMin("weightMin"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType(
            "user_loras_select_column",
            listOf("alpha", "api", "apiDollarCost", "apiKeyId", "baseModel", "batchSize", "createdAt", "description", "featuredImageId", "focus", "hash", "id", "imageClassificationTag", "initDatasetId", "instancePrompt", "learningRate", "loraLRN", "modelLRN", "name", "nsfw", "rank", "resolution", "sizeMB", "status", "teamId", "tokenCost", "trainTextEncoder", "trainingEpoch", "trainingSteps", "updatedAt", "urlImage", "urlSource", "userId", "weightDefault", "weightMax", "weightMin")
        )

        // All entries except UNKNOWN__
        val knownEntries: List<User_loras_select_column>
            get() = listOf(alpha, api, apiDollarCost, apiKeyId, baseModel, batchSize, createdAt, description, featuredImageId, focus, hash, id, imageClassificationTag, initDatasetId, instancePrompt, learningRate, loraLRN, modelLRN, name_, nsfw, rank, resolution, sizeMB, status, teamId, tokenCost, trainTextEncoder, trainingEpoch, trainingSteps, updatedAt, urlImage, urlSource, userId, weightDefault, weightMax, weightMin)

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<User_loras_select_column> {
            // The knownEntries getter builds a new list on each access, so every call returns a
            // fresh array.
            return knownEntries.toTypedArray()
        }

        fun safeValueOf(rawValue: String): User_loras_select_column {
            // The match on rawValue is linear and case-sensitive, so "createdAt" gives createdAt,
            // while "CreatedAt" gives UNKNOWN__ instead of throwing.
            return entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
