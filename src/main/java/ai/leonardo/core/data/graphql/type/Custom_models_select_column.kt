/*
 * Maps each selectable column of the custom_models table to a Kotlin constant whose rawValue is
 * the exact string sent in or read from GraphQL. A wire string is looked up through safeValueOf,
 * which scans entries in declaration order and falls back to UNKNOWN__ instead of throwing, so a
 * server value this build lacks still parses. The companion's type lists the same 40 raw strings
 * without UNKNOWN__, and knownEntries drops UNKNOWN__ from entries. Adding or renaming a column
 * means editing both the constant list and that string list.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * select columns of table "custom_models"
 */
enum class Custom_models_select_column(
  val rawValue: String,
) {
  api("api"),
  apiDollarCost("apiDollarCost"),
  apiKeyId("apiKeyId"),
  apiVersions("apiVersions"),
  batchSize("batchSize"),
  classPrompt("classPrompt"),
  coreModel("coreModel"),
  createdAt("createdAt"),
  description("description"),
  enhancedModeration("enhancedModeration"),
  favouriteCount("favouriteCount"),
  featured("featured"),
  featuredImageId("featuredImageId"),
  featuredPosition("featuredPosition"),
  flagged("flagged"),
  id("id"),
  imageCount("imageCount"),
  initDatasetId("initDatasetId"),
  instancePrompt("instancePrompt"),
  learningRate("learningRate"),
  leonardoInstancePrompt("leonardoInstancePrompt"),
  modelHeight("modelHeight"),
  modelLRN("modelLRN"),
  modelWidth("modelWidth"),
  motion("motion"),
  motion_model_enum("motion_model_enum"),
  /**
   * The Kotlin name has a trailing underscore while rawValue stays "name", so safeValueOf("name")
   * returns name_ and safeValueOf("name_") returns UNKNOWN__.
   */
  name_("name"),
  nsfw("nsfw"),
  official("official"),
  `public`("public"),
  sdVersion("sdVersion"),
  status("status"),
  teamId("teamId"),
  tokenCost("tokenCost"),
  trainingEpoch("trainingEpoch"),
  trainingSteps("trainingSteps"),
  trainingStrength("trainingStrength"),
  type("type"),
  updatedAt("updatedAt"),
  userId("userId"),
  /** A value this build does not know. */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The list holds rawValues, not Kotlin names, so it says "name" where the constant is name_,
     * and it leaves out UNKNOWN__.
     */
    val type: EnumType = EnumType(
      "custom_models_select_column",
      listOf(
        "api", "apiDollarCost", "apiKeyId", "apiVersions", "batchSize", "classPrompt",
        "coreModel", "createdAt", "description", "enhancedModeration", "favouriteCount", "featured",
        "featuredImageId", "featuredPosition", "flagged", "id", "imageCount", "initDatasetId",
        "instancePrompt", "learningRate", "leonardoInstancePrompt", "modelHeight", "modelLRN", "modelWidth",
        "motion", "motion_model_enum", "name", "nsfw", "official", "public",
        "sdVersion", "status", "teamId", "tokenCost", "trainingEpoch", "trainingSteps",
        "trainingStrength", "type", "updatedAt", "userId",
      ),
    )

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Custom_models_select_column> = knownEntries.toTypedArray()

    /** The constant whose rawValue is [rawValue], or UNKNOWN__. */
    fun safeValueOf(rawValue: String): Custom_models_select_column = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /** Every constant but UNKNOWN__. */
    val knownEntries: List<Custom_models_select_column>
      get() = entries.filter { it != UNKNOWN__ }
  }
}
