package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2
import ai.leonardo.core.data.graphql.type.Order_by as order_by

/**
 * order by min() on columns of table "Teams"
 */
data class Teams_min_order_by(
  val akUUID: e0_2<order_by?> = c0_2,
  val billingEmail: e0_2<order_by?> = c0_2,
  val canvaTeamId: e0_2<order_by?> = c0_2,
  val createdAt: e0_2<order_by?> = c0_2,
  val creatorUserId: e0_2<order_by?> = c0_2,
  val id: e0_2<order_by?> = c0_2,
  val modifiedAt: e0_2<order_by?> = c0_2,
  val paidTokens: e0_2<order_by?> = c0_2,
  val paymentPlatformId: e0_2<order_by?> = c0_2,
  val paymentPlatformSubscriptionId: e0_2<order_by?> = c0_2,
  val plan: e0_2<order_by?> = c0_2,
  val planCustomTokenRenewalAmount: e0_2<order_by?> = c0_2,
  val planSeats: e0_2<order_by?> = c0_2,
  val planSubscribeDate: e0_2<order_by?> = c0_2,
  val planSubscribeFrequency: e0_2<order_by?> = c0_2,
  val planSubscriptionSource: e0_2<order_by?> = c0_2,
  val planTokenRenewalDate: e0_2<order_by?> = c0_2,
  val promptTokens: e0_2<order_by?> = c0_2,
  val rolloverTokens: e0_2<order_by?> = c0_2,
  val streamTokens: e0_2<order_by?> = c0_2,
  val subscriptionTokens: e0_2<order_by?> = c0_2,
  val teamLogoUrl: e0_2<order_by?> = c0_2,
  val teamName: e0_2<order_by?> = c0_2,
)
