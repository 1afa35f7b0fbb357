/*
 * Sets a sort direction for the average of id; Absent leaves it out of the ordering.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Generation_style_avg_order_by(
    val id: e0_2<Order_by?> = c0_2
)
