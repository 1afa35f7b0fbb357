/*
 * Maps raw GraphQL strings for this column enum to Kotlin constants, with UNKNOWN__ catching any
 * string outside the two known names.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class User_liked_generated_images_select_column(val rawValue: String) {
  generatedImageId("generatedImageId"),
  userId("userId"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: q_2 = q_2(
        "user_liked_generated_images_select_column",
        listOf("generatedImageId", "userId")
    )

    /**
     * Excludes UNKNOWN__, so it lists the same two names given to type.
     */
    val knownEntries: List<User_liked_generated_images_select_column>
      get() = listOf(generatedImageId, userId)

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<User_liked_generated_images_select_column> = knownEntries.toTypedArray()

    fun safeValueOf(rawValue: String): User_liked_generated_images_select_column =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
