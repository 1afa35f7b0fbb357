/*
 * Maps the team membership table's named constraints to their raw GraphQL enum strings. UNKNOWN__
 * covers names that are not listed at build time. The companion's EnumType lists only the two
 * known names, and knownEntries leaves out UNKNOWN__.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class Team_membership_constraint(
  val rawValue: String
) {
  team_membership_pkey("team_membership_pkey"),
  team_membership_teamid_userid_uqkey("team_membership_teamid_userid_uqkey"),
  /**
   * safeValueOf returns this when no entry matches, such as a constraint name added on the server
   * later.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("team_membership_constraint", listOf("team_membership_pkey", "team_membership_teamid_userid_uqkey"))

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Team_membership_constraint> = knownEntries.toTypedArray()

    // Falls back to UNKNOWN__ for raw values not known at compile time
    fun safeValueOf(rawValue: String): Team_membership_constraint =
        entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Builds a new list on every access.
     */
    val knownEntries: List<Team_membership_constraint>
      get() = listOf(
        team_membership_pkey,
        team_membership_teamid_userid_uqkey
      )
  }
}
