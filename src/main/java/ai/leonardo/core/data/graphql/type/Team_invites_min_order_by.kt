package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * order by min() on columns of table "team_invites"
 */
public data class Team_invites_min_order_by(
  public val dateAccepted: Optional<Order_by?> = Absent,
  public val dateDeclined: Optional<Order_by?> = Absent,
  public val dateEmailed: Optional<Order_by?> = Absent,
  public val dateInvited: Optional<Order_by?> = Absent,
  public val expiryDate: Optional<Order_by?> = Absent,
  public val id: Optional<Order_by?> = Absent,
  public val inviteCode: Optional<Order_by?> = Absent,
  public val inviteEmail: Optional<Order_by?> = Absent,
  public val inviteRole: Optional<Order_by?> = Absent,
  public val invitedByUser: Optional<Order_by?> = Absent,
  public val teamId: Optional<Order_by?> = Absent,
  public val teamName: Optional<Order_by?> = Absent,
)
