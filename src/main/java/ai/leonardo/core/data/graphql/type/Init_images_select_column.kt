/*
 * Maps the init_images column names that a query may select to Kotlin constants, each keeping the
 * exact schema string in rawValue. UNKNOWN__ absorbs values this client does not recognise and is
 * kept out of both the schema value list and knownEntries.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class Init_images_select_column(
  val rawValue: String
) {
  createdAt("createdAt"),
  ephemeral("ephemeral"),
  hidden("hidden"),
  id("id"),
  image_height("image_height"),
  image_width("image_width"),
  teamId("teamId"),
  updatedAt("updatedAt"),
  url("url"),
  userId("userId"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists the ten schema values in the same order as the constants, without UNKNOWN__.
     */
    val type: q_2 = q_2("init_images_select_column", listOf("createdAt", "ephemeral", "hidden", "id", "image_height", "image_width", "teamId", "updatedAt", "url", "userId"))

    /**
     * The getter builds a new list on every access.
     */
    val knownEntries: List<Init_images_select_column>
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
          userId)

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Init_images_select_column> = knownEntries.toTypedArray()

    /**
     * Linear scan of all entries using an exact, case-sensitive rawValue match, so "image_width"
     * gives image_width while "imageWidth" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Init_images_select_column =
        Init_images_select_column.entries.find {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
