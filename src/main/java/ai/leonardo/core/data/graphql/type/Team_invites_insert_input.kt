/*
 * Describes one team invite row for a GraphQL insert. Each field defaults to Absent, so a caller
 * sets only the columns it supplies. invitedBy and team can carry nested inserts of the related
 * user and team.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * An Absent field is left out of the request entirely, while Present(null) sends an explicit null.
 */
data class Team_invites_insert_input(
	val dateAccepted: Optional<String?> = Absent,
	val dateDeclined: Optional<String?> = Absent,
	val dateEmailed: Optional<String?> = Absent,
	val dateInvited: Optional<String?> = Absent,
	val expiryDate: Optional<String?> = Absent,
	val id: Optional<Double?> = Absent,
	val inviteCode: Optional<String?> = Absent,
	val inviteEmail: Optional<String?> = Absent,
	val inviteRole: Optional<Any?> = Absent,
	val invitedBy: Optional<Users_obj_rel_insert_input?> = Absent,
	val invitedByUser: Optional<String?> = Absent,
	val team: Optional<Teams_obj_rel_insert_input?> = Absent,
	val teamId: Optional<Double?> = Absent,
	val teamName: Optional<String?> = Absent
)
