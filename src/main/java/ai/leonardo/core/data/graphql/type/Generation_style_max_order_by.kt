/*
 * Sets a sort direction for the maximum of each of generationId, id and styleUUID; Absent columns
 * are left out.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Generation_style_max_order_by(
    val generationId: e0_2<Order_by?> = c0_2,
    val id: e0_2<Order_by?> = c0_2,
    val styleUUID: e0_2<Order_by?> = c0_2
)
