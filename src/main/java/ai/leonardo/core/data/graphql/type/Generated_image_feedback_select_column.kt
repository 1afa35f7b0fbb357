/*
 * Maps each column name of generated_image_feedback to an enum constant that holds its exact wire
 * string. The companion gives the GraphQL EnumType, the known constants and safeValueOf, which
 * turns an incoming string into its constant and falls back to UNKNOWN__ instead of throwing.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * select columns of table "generated_image_feedback"
 */
enum class Generated_image_feedback_select_column(
  val rawValue: String
) {
  createdAt(rawValue = "createdAt"),
  generatedImageId(rawValue = "generatedImageId"),
  id(rawValue = "id"),
  imageQuality(rawValue = "imageQuality"),
  promptAdherence(rawValue = "promptAdherence"),
  rating(rawValue = "rating"),
  ratingType(rawValue = "ratingType"),
  styleAdherence(rawValue = "styleAdherence"),
  updatedAt(rawValue = "updatedAt"),
  userId(rawValue = "userId"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    /**
     * The name list leaves out UNKNOWN__ and must match knownEntries when a column is added.
     */
    val type: EnumType = EnumType("generated_image_feedback_select_column", listOf("createdAt", "generatedImageId", "id", "imageQuality", "promptAdherence", "rating", "ratingType", "styleAdherence", "updatedAt", "userId"))

    /**
     * All constants except [UNKNOWN__].
     */
    val knownEntries: List<Generated_image_feedback_select_column>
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
        userId
      )

    /**
     * Searches all entries, UNKNOWN__ included, comparing case-sensitively, so "Rating" resolves
     * to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Generated_image_feedback_select_column = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Copies knownEntries into a new array on each call.
     */
    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Generated_image_feedback_select_column> = knownEntries.toTypedArray()
  }
}
