package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * select columns of table "generated_image_variation_motion"
 */
enum class Generated_image_variation_motion_select_column(
  val rawValue: String,
) {
  /**
   * column name
   */
  akUUID("akUUID"),
  /**
   * column name
   */
  api("api"),
  /**
   * column name
   */
  apiDollarCost("apiDollarCost"),
  /**
   * column name
   */
  apiKey("apiKey"),
  /**
   * column name
   */
  apiKeyId("apiKeyId"),
  /**
   * column name
   */
  createdAt("createdAt"),
  /**
   * column name
   */
  frameInterpolation("frameInterpolation"),
  /**
   * column name
   */
  generatedImageId("generatedImageId"),
  /**
   * column name
   */
  id("id"),
  /**
   * column name
   */
  mediaHeight("mediaHeight"),
  /**
   * column name
   */
  mediaWidth("mediaWidth"),
  /**
   * column name
   */
  motionTransformType("motionTransformType"),
  /**
   * column name
   */
  resolution("resolution"),
  /**
   * column name
   */
  status("status"),
  /**
   * column name
   */
  tokenCost("tokenCost"),
  /**
   * column name
   */
  updatedAt("updatedAt"),
  /**
   * column name
   */
  url("url"),
  /**
   * Catch-all for raw values outside this list. It is left out of knownEntries, so knownValues
   * never returns it.
   */
  UNKNOWN__("UNKNOWN__"),
  /**
   * The semicolon ends the entry list and is required because the companion object follows.
   */
  ;

  /**
   * safeValueOf searches entries, which include UNKNOWN__, so the raw string "UNKNOWN__" matches
   * that entry directly. Unlike valueOf, it never throws on an unrecognised name.
   */
  companion object {
    init {
      // Raw values of the known columns; the list itself is not kept
      listOf(
        "akUUID",
        "api",
        "apiDollarCost",
        "apiKey",
        "apiKeyId",
        "createdAt",
        "frameInterpolation",
        "generatedImageId",
        "id",
        "mediaHeight",
        "mediaWidth",
        "motionTransformType",
        "resolution",
        "status",
        "tokenCost",
        "updatedAt",
        "url",
      )
    }

    val type: EnumType = EnumType("generated_image_variation_motion_select_column", listOf("akUUID", "api", "apiDollarCost", "apiKey", "apiKeyId", "createdAt", "frameInterpolation", "generatedImageId", "id", "mediaHeight", "mediaWidth", "motionTransformType", "resolution", "status", "tokenCost", "updatedAt", "url"))

    /**
     * A getter, so each access builds a new list of the 17 named columns in declaration order.
     */
    val knownEntries: List<Generated_image_variation_motion_select_column>
      get() = listOf(
        Generated_image_variation_motion_select_column.akUUID,
        Generated_image_variation_motion_select_column.api,
        Generated_image_variation_motion_select_column.apiDollarCost,
        Generated_image_variation_motion_select_column.apiKey,
        Generated_image_variation_motion_select_column.apiKeyId,
        Generated_image_variation_motion_select_column.createdAt,
        Generated_image_variation_motion_select_column.frameInterpolation,
        Generated_image_variation_motion_select_column.generatedImageId,
        Generated_image_variation_motion_select_column.id,
        Generated_image_variation_motion_select_column.mediaHeight,
        Generated_image_variation_motion_select_column.mediaWidth,
        Generated_image_variation_motion_select_column.motionTransformType,
        Generated_image_variation_motion_select_column.resolution,
        Generated_image_variation_motion_select_column.status,
        Generated_image_variation_motion_select_column.tokenCost,
        Generated_image_variation_motion_select_column.updatedAt,
        Generated_image_variation_motion_select_column.url,
      )

    /**
     * Returns a fresh array on every call, so changing it does not affect knownEntries.
     */
    fun knownValues(): Array<Generated_image_variation_motion_select_column> = knownEntries.toTypedArray()

    /**
     * Returns the entry whose rawValue equals [rawValue].
     *
     * Falls back to `UNKNOWN__` if the provided [rawValue] is not known.
     */
    fun safeValueOf(rawValue: String): Generated_image_variation_motion_select_column =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
