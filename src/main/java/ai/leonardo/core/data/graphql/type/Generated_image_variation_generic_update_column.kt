/*
 * Maps column-name strings to enum constants, with UNKNOWN__ catching any string that matches no
 * listed name. The companion builds an EnumType from the fourteen column names and exposes the
 * known constants, which leave out UNKNOWN__.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class Generated_image_variation_generic_update_column(
  val rawValue: String,
) {
  api("api"),
  apiDollarCost("apiDollarCost"),
  apiKeyId("apiKeyId"),
  createdAt("createdAt"),
  generatedImageId("generatedImageId"),
  id("id"),
  image_height("image_height"),
  image_width("image_width"),
  status("status"),
  tokenCost("tokenCost"),
  transformType("transformType"),
  transparent("transparent"),
  updatedAt("updatedAt"),
  url("url"),
  /**
   * Not one of the fourteen column names; safeValueOf returns it for any unmatched string, so
   * safeValueOf("foo") yields UNKNOWN__.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType

    init {
      listOf("api", "apiDollarCost", "apiKeyId", "createdAt", "generatedImageId", "id", "image_height",
          "image_width", "status", "tokenCost", "transformType", "transparent", "updatedAt", "url")
      // The value list passed to EnumType holds only the fourteen column names, not UNKNOWN__.
      type = EnumType("generated_image_variation_generic_update_column", listOf("api", "apiDollarCost", "apiKeyId", "createdAt", "generatedImageId", "id", "image_height", "image_width", "status", "tokenCost", "transformType", "transparent", "updatedAt", "url"))
    }

    /**
     * Builds a new list on each read, holding every constant except UNKNOWN__ in declaration
     * order.
     */
    val knownEntries: List<Generated_image_variation_generic_update_column>
      get() = listOf(
          api,
          apiDollarCost,
          apiKeyId,
          createdAt,
          generatedImageId,
          id,
          image_height,
          image_width,
          status,
          tokenCost,
          transformType,
          transparent,
          updatedAt,
          url)

    /**
     * Copies knownEntries into an array, so it also leaves out UNKNOWN__.
     */
    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Generated_image_variation_generic_update_column> =
        knownEntries.toTypedArray()

    // Falls back to UNKNOWN__ for raw values not known to this client
    fun safeValueOf(rawValue: String) : Generated_image_variation_generic_update_column =
        entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
