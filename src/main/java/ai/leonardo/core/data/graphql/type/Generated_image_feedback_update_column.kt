/*
 * Maps each column of generated image feedback that an update may set to its raw schema string,
 * plus UNKNOWN__ for values this client does not know. The companion holds the EnumType built from
 * the ten known raw values and turns raw strings back into entries: safeValueOf("rating") gives
 * rating, while any unmatched string gives UNKNOWN__.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

// ENUM VALUES
enum class Generated_image_feedback_update_column(
  val rawValue: String,
) {
  createdAt(
      rawValue = "createdAt",
  ),
  generatedImageId(
      rawValue = "generatedImageId",
  ),
  id("id"),
  imageQuality("imageQuality"),
  promptAdherence(
      rawValue = "promptAdherence",
  ),
  rating("rating"),
  ratingType("ratingType"),
  styleAdherence(
      rawValue = "styleAdherence",
  ),
  updatedAt(
      rawValue = "updatedAt",
  ),
  userId(
      rawValue = "userId",
  ),
  /**
   * An enum value that may be returned in the future, but is not known at schema-compile-time.
   * */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: q_2

    init {
      listOf("createdAt", "generatedImageId", "id", "imageQuality", "promptAdherence", "rating", "ratingType", "styleAdherence", "updatedAt", "userId")
      // Registers the schema enum name with the ten known raw values, leaving out UNKNOWN__.
      type = q_2("generated_image_feedback_update_column", listOf("createdAt", "generatedImageId", "id", "imageQuality", "promptAdherence", "rating", "ratingType", "styleAdherence", "updatedAt", "userId"))
    }

    /**
     * Builds a fresh list on each access, in declaration order, without UNKNOWN__.
     */
    val knownEntries: List<Generated_image_feedback_update_column>
      get() = listOf(
        createdAt,
        generatedImageId,
        id,
        imageQuality,
        promptAdherence,
        rating,
        ratingType,
        styleAdherence,
        updatedAt,
        userId,
      )

    /**
     * Returns knownEntries as an array, so it holds the same ten entries.
     */
    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Generated_image_feedback_update_column> = knownEntries.toTypedArray()

    // Falls back to UNKNOWN__ for raw values that match no entry
    fun safeValueOf(rawValue: String): Generated_image_feedback_update_column = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
