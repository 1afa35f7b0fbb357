/*
 * Chooses how team invites are sorted by the maximum value of each column, with one Order_by per
 * column.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Only scalar columns appear here, not the invitedBy or team relations, and any field left Absent
 * plays no part in the ordering.
 */
data class Team_invites_max_order_by(
	val dateAccepted: Optional<Order_by?> = Absent,
	val dateDeclined: Optional<Order_by?> = Absent,
	val dateEmailed: Optional<Order_by?> = Absent,
	val dateInvited: Optional<Order_by?> = Absent,
	val expiryDate: Optional<Order_by?> = Absent,
	val id: Optional<Order_by?> = Absent,
	val inviteCode: Optional<Order_by?> = Absent,
	val inviteEmail: Optional<Order_by?> = Absent,
	val inviteRole: Optional<Order_by?> = Absent,
	val invitedByUser: Optional<Order_by?> = Absent,
	val teamId: Optional<Order_by?> = Absent,
	val teamName: Optional<Order_by?> = Absent
)
