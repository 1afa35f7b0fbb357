/*
 * Picks an Order_by value for asset, id or thumbnail, and any field left Absent is not sent.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Generated_image_urls_order_by
constructor(
    val asset: e0_2<Order_by?> = c0_2,
    val id: e0_2<Order_by?> = c0_2,
    val thumbnail: e0_2<Order_by?> = c0_2
)
