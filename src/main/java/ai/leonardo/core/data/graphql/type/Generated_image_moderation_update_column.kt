/*
 * Maps the five update-column names of the GraphQL enum generated_image_moderation_update_column
 * to Kotlin constants, with UNKNOWN__ for any other string. The companion registers the type name
 * and the five raw values with Apollo's EnumType. knownEntries and knownValues expose those same
 * five constants, and safeValueOf turns a raw string back into a constant.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * update columns of table "generated_image_moderation"
 */
enum class Generated_image_moderation_update_column constructor(
  val rawValue: String,
  ) {
  createdAt("createdAt"),
  generatedImageId("generatedImageId"),
  id("id"),
  moderationClassification("moderationClassification"),
  moderationObject("moderationObject"),
  /**
   * An enum value that is used to represent an unknown value.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: q_2

    init {
      listOf(
        "createdAt",
        "generatedImageId",
        "id",
        "moderationClassification",
        "moderationObject",
      )
      type = q_2("generated_image_moderation_update_column", listOf("createdAt", "generatedImageId", "id", "moderationClassification", "moderationObject"))
    }

    /**
     * The list holds declaration order and never includes UNKNOWN__.
     */
    val knownEntries: List<Generated_image_moderation_update_column>
      get() = listOf(
        createdAt,
        generatedImageId,
        id,
        moderationClassification,
        moderationObject,
      )

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Generated_image_moderation_update_column> {
      return knownEntries.toTypedArray()
    }

    /**
     * Because entries includes UNKNOWN__, the string "UNKNOWN__" maps to it directly. "createdat"
     * does not equal "createdAt", so it also falls back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Generated_image_moderation_update_column = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
