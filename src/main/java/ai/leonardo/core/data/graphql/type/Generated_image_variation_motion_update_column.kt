/*
 * Maps the column names of an update-column GraphQL enum to Kotlin constants, with UNKNOWN__
 * catching any name outside the known set. The companion builds an EnumType from the seventeen
 * known raw values, and knownEntries lists the same seventeen constants in the same order.
 * safeValueOf turns an incoming string back into a constant.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * Update columns of the generated image variation motion table.
 */
enum class Generated_image_variation_motion_update_column(
  val rawValue: String,
) {
  akUUID("akUUID"),
  api("api"),
  apiDollarCost("apiDollarCost"),
  apiKey("apiKey"),
  apiKeyId("apiKeyId"),
  createdAt("createdAt"),
  frameInterpolation("frameInterpolation"),
  generatedImageId("generatedImageId"),
  id("id"),
  mediaHeight("mediaHeight"),
  mediaWidth("mediaWidth"),
  motionTransformType("motionTransformType"),
  resolution("resolution"),
  status("status"),
  tokenCost("tokenCost"),
  updatedAt("updatedAt"),
  url("url"),
  /**
   * UNKNOWN__ is left out of both knownEntries and the type's value list.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: q_2

    init {
      // Raw values of the known columns, built before the type is created
      listOf("akUUID", "api", "apiDollarCost", "apiKey", "apiKeyId", "createdAt", "frameInterpolation",
          "generatedImageId", "id", "mediaHeight", "mediaWidth", "motionTransformType", "resolution", "status",
          "tokenCost", "updatedAt", "url")
      type = q_2("generated_image_variation_motion_update_column", listOf("akUUID", "api", "apiDollarCost", "apiKey", "apiKeyId", "createdAt", "frameInterpolation", "generatedImageId", "id", "mediaHeight", "mediaWidth", "motionTransformType", "resolution", "status", "tokenCost", "updatedAt", "url"))
    }

    /**
     * Builds a new list on every read, so callers may hold or change it freely.
     */
    val knownEntries: List<Generated_image_variation_motion_update_column>
      get() = listOf(
          akUUID,
          api,
          apiDollarCost,
          apiKey,
          apiKeyId,
          createdAt,
          frameInterpolation,
          generatedImageId,
          id,
          mediaHeight,
          mediaWidth,
          motionTransformType,
          resolution,
          status,
          tokenCost,
          updatedAt,
          url)

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Generated_image_variation_motion_update_column> =
        knownEntries.toTypedArray()

    /**
     * Searches every entry, UNKNOWN__ included, with an exact, case-sensitive match: "url" gives
     * url, while "URL" falls through to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Generated_image_variation_motion_update_column =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
