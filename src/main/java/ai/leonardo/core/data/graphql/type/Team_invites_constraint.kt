/*
 * Maps team invite constraint names to enum constants, with UNKNOWN__ standing for any other name.
 * The companion builds an EnumType holding the GraphQL type name and its two known values, and
 * knownEntries leaves UNKNOWN__ out.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class Team_invites_constraint(
  val rawValue: String,
) {
  team_invites_pkey("team_invites_pkey"),
  team_invites_teamid_inviteemail_uqkey("team_invites_teamid_inviteemail_uqkey"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: q_2

    init {
      listOf(
        "team_invites_pkey",
        "team_invites_teamid_inviteemail_uqkey",
      )
      type = q_2("team_invites_constraint", listOf("team_invites_pkey", "team_invites_teamid_inviteemail_uqkey"))
    }

    val knownEntries: List<Team_invites_constraint>
      get() = listOf(
        team_invites_pkey,
        team_invites_teamid_inviteemail_uqkey,
      )

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Team_invites_constraint> = knownEntries.toTypedArray()

    /**
     * Searches all entries, so an unmatched name such as "other" gives UNKNOWN__, and "UNKNOWN__"
     * itself also matches.
     */
    fun safeValueOf(rawValue: String): Team_invites_constraint = entries
        .firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
