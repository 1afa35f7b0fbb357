package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * order by min() on columns of table "team_invites"
 */
public data class Team_invites_min_order_by(
  public val dateAccepted: e0_2<Order_by?> = c0_2,
  public val dateDeclined: e0_2<Order_by?> = c0_2,
  public val dateEmailed: e0_2<Order_by?> = c0_2,
  public val dateInvited: e0_2<Order_by?> = c0_2,
  public val expiryDate: e0_2<Order_by?> = c0_2,
  public val id: e0_2<Order_by?> = c0_2,
  public val inviteCode: e0_2<Order_by?> = c0_2,
  public val inviteEmail: e0_2<Order_by?> = c0_2,
  public val inviteRole: e0_2<Order_by?> = c0_2,
  public val invitedByUser: e0_2<Order_by?> = c0_2,
  public val teamId: e0_2<Order_by?> = c0_2,
  public val teamName: e0_2<Order_by?> = c0_2,
)
