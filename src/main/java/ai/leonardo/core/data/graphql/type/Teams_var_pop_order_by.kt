package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * The GraphQL input object `teams_var_pop_order_by`, as Teams_var_pop_order_by_InputAdapter writes it.
 * A field that is Absent is left out of the request.
 */
data class Teams_var_pop_order_by(
  val id: Optional<Order_by?> = Optional.Absent,
  val paidTokens: Optional<Order_by?> = Optional.Absent,
  val planCustomTokenRenewalAmount: Optional<Order_by?> = Optional.Absent,
  val planSeats: Optional<Order_by?> = Optional.Absent,
  val promptTokens: Optional<Order_by?> = Optional.Absent,
  val rolloverTokens: Optional<Order_by?> = Optional.Absent,
  val streamTokens: Optional<Order_by?> = Optional.Absent,
  val subscriptionTokens: Optional<Order_by?> = Optional.Absent,
)
