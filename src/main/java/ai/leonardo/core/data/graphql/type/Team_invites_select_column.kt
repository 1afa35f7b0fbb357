/*
 * Maps each selectable "team_invites" column to the raw string used in GraphQL, with UNKNOWN__
 * catching unmatched strings. The companion's type and knownEntries both cover every column except
 * UNKNOWN__, so a new column must be added to both lists.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * select columns of table "team_invites"
 */
public enum class Team_invites_select_column(
  public val rawValue: String,
) {
  dateAccepted("dateAccepted"),
  dateDeclined("dateDeclined"),
  dateEmailed("dateEmailed"),
  dateInvited("dateInvited"),
  expiryDate("expiryDate"),
  id("id"),
  inviteCode("inviteCode"),
  inviteEmail("inviteEmail"),
  inviteRole("inviteRole"),
  invitedByUser("invitedByUser"),
  teamId("teamId"),
  teamName("teamName"),
  /**
   * Value returned by [safeValueOf] for raw values that match no other entry.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: q_2 = q_2("team_invites_select_column", listOf("dateAccepted", "dateDeclined", "dateEmailed", "dateInvited", "expiryDate", "id", "inviteCode", "inviteEmail", "inviteRole", "invitedByUser", "teamId", "teamName"))

    /**
     * Builds a new list on every access.
     */
    public val knownEntries: List<Team_invites_select_column>
      get() = listOf(dateAccepted, dateDeclined, dateEmailed, dateInvited, expiryDate, id, inviteCode,
          inviteEmail, inviteRole, invitedByUser, teamId, teamName)

    /**
     * Scans every entry, UNKNOWN__ included: "teamId" yields teamId, while "foo" falls through to
     * UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): Team_invites_select_column = entries.find { it.rawValue ==
        rawValue } ?: UNKNOWN__

    @Deprecated("Use knownEntries instead")
    public fun knownValues(): Array<Team_invites_select_column> = knownEntries.toTypedArray()
  }
}
