/*
 * Enum of the table's conflict constraints, each holding the raw string sent over the wire, plus
 * UNKNOWN__ as a fallback value.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class User_liked_changelog_constraint(
  val rawValue: String
) {
  user_liked_changelog_pkey("user_liked_changelog_pkey"),
  /**
   * Fallback only, so it is left out of type and knownEntries.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Schema enum name with only its known raw values.
     */
    val type: EnumType = EnumType("user_liked_changelog_constraint", listOf("user_liked_changelog_pkey"))

    /**
     * Builds a new list on each access.
     */
    val knownEntries: List<User_liked_changelog_constraint>
      get() = listOf(user_liked_changelog_pkey)

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<User_liked_changelog_constraint> = knownEntries.toTypedArray()

    // Unrecognized raw values map to UNKNOWN__ instead of failing
    fun safeValueOf(rawValue: String): User_liked_changelog_constraint =
       User_liked_changelog_constraint.entries.firstOrNull{it.rawValue == rawValue} ?: UNKNOWN__
  }
}
