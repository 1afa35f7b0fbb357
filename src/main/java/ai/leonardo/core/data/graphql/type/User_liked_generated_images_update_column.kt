/*
 * Converts raw GraphQL strings into the update-column constants; a string matching neither known
 * name resolves to UNKNOWN__ instead of throwing.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class User_liked_generated_images_update_column(val rawValue: String) {
  generatedImageId("generatedImageId"),
  userId("userId"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: q_2 = q_2(
        "user_liked_generated_images_update_column",
        listOf("generatedImageId", "userId")
    )

    val knownEntries: List<User_liked_generated_images_update_column>
      get() = listOf(generatedImageId, userId)

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<User_liked_generated_images_update_column> = knownEntries.toTypedArray()

    /**
     * Searches all entries, including UNKNOWN__, so "foo" and the literal "UNKNOWN__" both give
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): User_liked_generated_images_update_column =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
