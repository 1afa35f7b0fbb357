/*
 * Maps column names of the GraphQL enum init_images_update_column to Kotlin constants and back.
 * Each constant keeps its wire string in rawValue, and safeValueOf turns a received string into a
 * constant, falling back to UNKNOWN__. Only type and knownEntries leave that fallback out.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class Init_images_update_column(
    val rawValue: String
) {
    /** column name */
    createdAt("createdAt"),

    /** column name */
    ephemeral("ephemeral"),

    /** column name */
    hidden("hidden"),

    /** column name */
    id("id"),

    /** column name */
    image_height("image_height"),

    /** column name */
    image_width("image_width"),

    /** column name */
    teamId("teamId"),

    /** column name */
    updatedAt("updatedAt"),

    /** column name */
    url("url"),

    /** column name */
    userId("userId"),

    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType

    init {
      listOf(
        "createdAt",
        "ephemeral",
        "hidden",
        "id",
        "image_height",
        "image_width",
        "teamId",
        "updatedAt",
        "url",
        "userId"
      )
      // Declares the schema enum with the ten real column names; UNKNOWN__ is not among them.
      type = EnumType("init_images_update_column", listOf("createdAt", "ephemeral", "hidden", "id", "image_height", "image_width", "teamId", "updatedAt", "url", "userId"))
    }

    /**
     * Builds a new list on every access.
     */
    val knownEntries: List<Init_images_update_column>
      get() = listOf(
        createdAt,
        ephemeral,
        hidden,
        id,
        image_height,
        image_width,
        teamId,
        updatedAt,
        url,
        userId
      )

    fun knownValues(): Array<Init_images_update_column> = knownEntries.toTypedArray()

    /**
     * Searches every entry, UNKNOWN__ included, by exact case-sensitive match; "teamId" gives
     * teamId, but "TeamId" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Init_images_update_column = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
