/*
 * Holds the same eight fields and defaults as Teams_stddev_order_by, under its own type. A field
 * left Absent is omitted from the serialized input, so callers set only the fields they want to
 * sort by.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2
import ai.leonardo.core.data.graphql.type.Order_by as order_by

data class Teams_stddev_pop_order_by(
    val id: e0_2<order_by?> = c0_2,
    val paidTokens: e0_2<order_by?> = c0_2,
    val planCustomTokenRenewalAmount: e0_2<order_by?> = c0_2,
    val planSeats: e0_2<order_by?> = c0_2,
    val promptTokens: e0_2<order_by?> = c0_2,
    val rolloverTokens: e0_2<order_by?> = c0_2,
    val streamTokens: e0_2<order_by?> = c0_2,
    val subscriptionTokens: e0_2<order_by?> = c0_2,
)
