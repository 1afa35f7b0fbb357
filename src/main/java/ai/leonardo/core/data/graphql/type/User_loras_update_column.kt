/*
 * Maps the raw strings of the user_loras_update_column GraphQL enum to Kotlin constants, and maps
 * any string it does not list to UNKNOWN__. The companion holds the schema-level EnumType, the
 * list of known constants, and safeValueOf, which turns a raw string into a constant without
 * throwing.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class User_loras_update_column(
  val rawValue: String,
) {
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
   * The Kotlin name of this constant differs from its raw value "name", so valueOf("name") would
   * not find it; safeValueOf matches on rawValue instead.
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
  /**
   * UNKNOWN__ is left out of knownEntries and out of the EnumType values. It is still the result
   * for every unmatched string, and safeValueOf("UNKNOWN__") returns it by an exact match.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType

    init {
      // Known raw values; the list itself is not kept.
      listOf(
          "alpha",
          "api",
          "apiDollarCost",
          "apiKeyId",
          "baseModel",
          "batchSize",
          "createdAt",
          "description",
          "featuredImageId",
          "focus",
          "hash",
          "id",
          "imageClassificationTag",
          "initDatasetId",
          "instancePrompt",
          "learningRate",
          "loraLRN",
          "modelLRN",
          "name",
          "nsfw",
          "rank",
          "resolution",
          "sizeMB",
          "status",
          "teamId",
          "tokenCost",
          "trainTextEncoder",
          "trainingEpoch",
          "trainingSteps",
          "updatedAt",
          "urlImage",
          "urlSource",
          "userId",
          "weightDefault",
          "weightMax",
          "weightMin",
      )
      // The EnumType holds the 36 raw strings in declaration order, without UNKNOWN__. It must be
      // kept in step with the constants above whenever a column is added or removed.
      type = EnumType("user_loras_update_column", listOf("alpha", "api", "apiDollarCost", "apiKeyId", "baseModel", "batchSize", "createdAt", "description", "featuredImageId", "focus", "hash", "id", "imageClassificationTag", "initDatasetId", "instancePrompt", "learningRate", "loraLRN", "modelLRN", "name", "nsfw", "rank", "resolution", "sizeMB", "status", "teamId", "tokenCost", "trainTextEncoder", "trainingEpoch", "trainingSteps", "updatedAt", "urlImage", "urlSource", "userId", "weightDefault", "weightMax", "weightMin"))
    }

    /**
     * Because this is a getter, each read builds a new list of the same 36 constants.
     */
    val knownEntries: List<User_loras_update_column>
      get() = listOf(
          alpha,
          api,
          apiDollarCost,
          apiKeyId,
          baseModel,
          batchSize,
          createdAt,
          description,
          featuredImageId,
          focus,
          hash,
          id,
          imageClassificationTag,
          initDatasetId,
          instancePrompt,
          learningRate,
          loraLRN,
          modelLRN,
          name_,
          nsfw,
          rank,
          resolution,
          sizeMB,
          status,
          teamId,
          tokenCost,
          trainTextEncoder,
          trainingEpoch,
          trainingSteps,
          updatedAt,
          urlImage,
          urlSource,
          userId,
          weightDefault,
          weightMax,
          weightMin,
      )

    /**
     * Each call returns a new array copied from knownEntries, so changing the array does not
     * affect later calls.
     */
    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<User_loras_update_column> =
        knownEntries.toTypedArray()

    /**
     * The match is exact and case-sensitive. For example, "rank" returns rank and "name" returns
     * name_, while "Rank" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): User_loras_update_column {
      // Scans all 37 entries in declaration order, UNKNOWN__ included, and returns the first
      // match. The raw values are distinct, so the scan order never changes the result.
      for (value in User_loras_update_column.entries) {
        if (value.rawValue == rawValue) {
          return value
        }
      }
      // Reached for any string with no matching constant, so the caller gets a value instead of an
      // exception.
      return User_loras_update_column.UNKNOWN__
    }
  }
}
