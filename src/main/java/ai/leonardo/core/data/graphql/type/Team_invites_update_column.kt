/*
 * Maps each column constant to the exact string used on the wire, with UNKNOWN__ absorbing any
 * string the client does not recognise. safeValueOf turns incoming strings back into constants,
 * while type and knownEntries cover only the twelve real columns.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class Team_invites_update_column(
  val rawValue: kotlin.String
) {
  dateAccepted(rawValue = "dateAccepted"),
  dateDeclined(rawValue = "dateDeclined"),
  dateEmailed(rawValue = "dateEmailed"),
  dateInvited(rawValue = "dateInvited"),
  expiryDate(rawValue = "expiryDate"),
  id(rawValue = "id"),
  inviteCode(rawValue = "inviteCode"),
  inviteEmail(rawValue = "inviteEmail"),
  inviteRole(rawValue = "inviteRole"),
  invitedByUser(rawValue = "invitedByUser"),
  teamId(rawValue = "teamId"),
  teamName(rawValue = "teamName"),
  /**
   * Fallback for raw values that match no known constant
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    /**
     * Lists the twelve raw values the schema declares; UNKNOWN__ is not among them.
     */
    val type: EnumType = EnumType("team_invites_update_column", listOf("dateAccepted", "dateDeclined", "dateEmailed", "dateInvited", "expiryDate", "id", "inviteCode", "inviteEmail", "inviteRole", "invitedByUser", "teamId", "teamName"))

    /**
     * The getter builds a fresh list on every access and leaves out UNKNOWN__, so callers see only
     * real columns.
     */
    val knownEntries: List<Team_invites_update_column>
      get() = listOf(
        Team_invites_update_column.dateAccepted,
        Team_invites_update_column.dateDeclined,
        Team_invites_update_column.dateEmailed,
        Team_invites_update_column.dateInvited,
        Team_invites_update_column.expiryDate,
        Team_invites_update_column.id,
        Team_invites_update_column.inviteCode,
        Team_invites_update_column.inviteEmail,
        Team_invites_update_column.inviteRole,
        Team_invites_update_column.invitedByUser,
        Team_invites_update_column.teamId,
        Team_invites_update_column.teamName,
      )

    /**
     * Does a linear, case-sensitive scan of entries, which includes UNKNOWN__. For example,
     * "teamId" yields teamId, while "TeamId" or "foo" falls through to UNKNOWN__.
     */
    fun safeValueOf(rawValue: kotlin.String): Team_invites_update_column {
      for (`value` in entries) {
        if (`value`.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }

    /**
     * Returns knownEntries as an array, so it also omits UNKNOWN__.
     */
    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Team_invites_update_column> = knownEntries.toTypedArray()
  }
}
