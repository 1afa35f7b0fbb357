/*
 * Maps the 27 selectable columns of generated_images to constants, with the GraphQL string held in
 * rawValue. A value from the wire is read through safeValueOf, a linear search over entries that
 * returns UNKNOWN__ for any string not listed. knownEntries hides that fallback from callers that
 * iterate over the columns. The string list in type must match the 27 constants.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * select columns of table "generated_images"
 */
enum class Generated_images_select_column(
  val rawValue: String,
) {
  access("access"),
  assetURL("assetURL"),
  content_type("content_type"),
  createdAt("createdAt"),
  generationId("generationId"),
  id("id"),
  image_height("image_height"),
  image_width("image_width"),
  label("label"),
  likeCount("likeCount"),
  medium("medium"),
  motionGIFURL("motionGIFURL"),
  motionMP4URL("motionMP4URL"),
  motionMp4UrlFromAssetUrls("motionMp4UrlFromAssetUrls"),
  nobgId("nobgId"),
  nsfw("nsfw"),
  /**
   * Among these columns, only nsfw and public also appear in this table's bool_and and bool_or
   * argument enums.
   */
  `public`("public"),
  role("role"),
  teamId("teamId"),
  threeDUrl("threeDUrl"),
  threeDUrlFromAssetUrls("threeDUrlFromAssetUrls"),
  thumbnailURL("thumbnailURL"),
  trendingScore("trendingScore"),
  updatedAt("updatedAt"),
  url("url"),
  urlFromAssetUrls("urlFromAssetUrls"),
  userId("userId"),
  /** A value this build does not know. */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "generated_images_select_column",
      listOf(
        "access", "assetURL", "content_type", "createdAt", "generationId", "id",
        "image_height", "image_width", "label", "likeCount", "medium", "motionGIFURL",
        "motionMP4URL", "motionMp4UrlFromAssetUrls", "nobgId", "nsfw", "public", "role",
        "teamId", "threeDUrl", "threeDUrlFromAssetUrls", "thumbnailURL", "trendingScore", "updatedAt",
        "url", "urlFromAssetUrls", "userId",
      ),
    )

    /**
     * Returns a new array of the 27 known constants, built from knownEntries on each call.
     */
    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Generated_images_select_column> = knownEntries.toTypedArray()

    /** The constant whose rawValue is [rawValue], or UNKNOWN__. */
    fun safeValueOf(rawValue: String): Generated_images_select_column = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /** Every constant but UNKNOWN__. */
    val knownEntries: List<Generated_images_select_column>
      get() = entries.filter { it != UNKNOWN__ }
  }
}
