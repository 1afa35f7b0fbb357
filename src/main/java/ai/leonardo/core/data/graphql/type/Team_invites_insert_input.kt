package ai.leonardo.core.data.graphql.type

import optional.Absent
import optional.Optional

/**
 * Every field is a star-projected Optional defaulting to Absent, so callers name only the fields
 * they set.
 */
data class Team_invites_insert_input(
	val dateAccepted: Optional<*> = Absent,
	val dateDeclined: Optional<*> = Absent,
	val dateEmailed: Optional<*> = Absent,
	val dateInvited: Optional<*> = Absent,
	val expiryDate: Optional<*> = Absent,
	val id: Optional<*> = Absent,
	val inviteCode: Optional<*> = Absent,
	val inviteEmail: Optional<*> = Absent,
	val inviteRole: Optional<*> = Absent,
	val invitedBy: Optional<*> = Absent,
	val invitedByUser: Optional<*> = Absent,
	val team: Optional<*> = Absent,
	val teamId: Optional<*> = Absent,
	val teamName: Optional<*> = Absent
)
