package ai.leonardo.core.data.graphql.type

import optional.Absent
import optional.Optional

/**
 * Same fields as Team_invites_insert_input except invitedBy and team, each defaulting to Absent
 * unless passed.
 */
data class Team_invites_max_order_by(
	val dateAccepted: Optional<*> = Absent,
	val dateDeclined: Optional<*> = Absent,
	val dateEmailed: Optional<*> = Absent,
	val dateInvited: Optional<*> = Absent,
	val expiryDate: Optional<*> = Absent,
	val id: Optional<*> = Absent,
	val inviteCode: Optional<*> = Absent,
	val inviteEmail: Optional<*> = Absent,
	val inviteRole: Optional<*> = Absent,
	val invitedByUser: Optional<*> = Absent,
	val teamId: Optional<*> = Absent,
	val teamName: Optional<*> = Absent
)
