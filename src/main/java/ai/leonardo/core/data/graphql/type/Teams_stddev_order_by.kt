/*
 * Input object that gives a sort direction per numeric team field for the standard-deviation
 * ordering. Every field defaults to Optional.Absent, which Apollo leaves out of the serialized
 * input, while Present(null) sends an explicit null.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2
import ai.leonardo.core.data.graphql.type.Order_by as order_by

data class Teams_stddev_order_by(
    val id: e0_2<order_by?> = c0_2,
    val paidTokens: e0_2<order_by?> = c0_2,
    val planCustomTokenRenewalAmount: e0_2<order_by?> = c0_2,
    val planSeats: e0_2<order_by?> = c0_2,
    val promptTokens: e0_2<order_by?> = c0_2,
    val rolloverTokens: e0_2<order_by?> = c0_2,
    val streamTokens: e0_2<order_by?> = c0_2,
    val subscriptionTokens: e0_2<order_by?> = c0_2,
)
