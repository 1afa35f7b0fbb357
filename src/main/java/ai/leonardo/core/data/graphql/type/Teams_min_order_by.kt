package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * order by min() on columns of table "Teams"
 */
data class Teams_min_order_by(
  val akUUID: Optional<Order_by?> = Absent,
  val billingEmail: Optional<Order_by?> = Absent,
  val canvaTeamId: Optional<Order_by?> = Absent,
  val createdAt: Optional<Order_by?> = Absent,
  val creatorUserId: Optional<Order_by?> = Absent,
  val id: Optional<Order_by?> = Absent,
  val modifiedAt: Optional<Order_by?> = Absent,
  val paidTokens: Optional<Order_by?> = Absent,
  val paymentPlatformId: Optional<Order_by?> = Absent,
  val paymentPlatformSubscriptionId: Optional<Order_by?> = Absent,
  val plan: Optional<Order_by?> = Absent,
  val planCustomTokenRenewalAmount: Optional<Order_by?> = Absent,
  val planSeats: Optional<Order_by?> = Absent,
  val planSubscribeDate: Optional<Order_by?> = Absent,
  val planSubscribeFrequency: Optional<Order_by?> = Absent,
  val planSubscriptionSource: Optional<Order_by?> = Absent,
  val planTokenRenewalDate: Optional<Order_by?> = Absent,
  val promptTokens: Optional<Order_by?> = Absent,
  val rolloverTokens: Optional<Order_by?> = Absent,
  val streamTokens: Optional<Order_by?> = Absent,
  val subscriptionTokens: Optional<Order_by?> = Absent,
  val teamLogoUrl: Optional<Order_by?> = Absent,
  val teamName: Optional<Order_by?> = Absent,
)
