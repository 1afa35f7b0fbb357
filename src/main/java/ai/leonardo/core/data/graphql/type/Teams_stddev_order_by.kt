package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * All eight fields default to Absent, so callers name only the columns they set.
 */
data class Teams_stddev_order_by(
    val id: Optional<Order_by?> = Absent,
    val paidTokens: Optional<Order_by?> = Absent,
    val planCustomTokenRenewalAmount: Optional<Order_by?> = Absent,
    val planSeats: Optional<Order_by?> = Absent,
    val promptTokens: Optional<Order_by?> = Absent,
    val rolloverTokens: Optional<Order_by?> = Absent,
    val streamTokens: Optional<Order_by?> = Absent,
    val subscriptionTokens: Optional<Order_by?> = Absent,
)
