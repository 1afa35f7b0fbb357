package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * The GraphQL input object `teams_max_order_by`, as Teams_max_order_by_InputAdapter writes it.
 * A field that is Absent is left out of the request.
 */
data class Teams_max_order_by(
  val akUUID: Optional<Order_by?> = Optional.Absent,
  val billingEmail: Optional<Order_by?> = Optional.Absent,
  val createdAt: Optional<Order_by?> = Optional.Absent,
  val creatorUserId: Optional<Order_by?> = Optional.Absent,
  val id: Optional<Order_by?> = Optional.Absent,
  val modifiedAt: Optional<Order_by?> = Optional.Absent,
  val paidTokens: Optional<Order_by?> = Optional.Absent,
  val paymentPlatformId: Optional<Order_by?> = Optional.Absent,
  val paymentPlatformSubscriptionId: Optional<Order_by?> = Optional.Absent,
  val plan: Optional<Order_by?> = Optional.Absent,
  val planCustomTokenRenewalAmount: Optional<Order_by?> = Optional.Absent,
  val planSeats: Optional<Order_by?> = Optional.Absent,
  val planSubscribeDate: Optional<Order_by?> = Optional.Absent,
  val planSubscribeFrequency: Optional<Order_by?> = Optional.Absent,
  val planSubscriptionSource: Optional<Order_by?> = Optional.Absent,
  val planTokenRenewalDate: Optional<Order_by?> = Optional.Absent,
  val promptTokens: Optional<Order_by?> = Optional.Absent,
  val rolloverTokens: Optional<Order_by?> = Optional.Absent,
  val streamTokens: Optional<Order_by?> = Optional.Absent,
  val subscriptionTokens: Optional<Order_by?> = Optional.Absent,
  val teamLogoUrl: Optional<Order_by?> = Optional.Absent,
  val teamName: Optional<Order_by?> = Optional.Absent,
)
