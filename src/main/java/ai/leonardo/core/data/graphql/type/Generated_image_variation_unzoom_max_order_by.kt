package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Every field defaults to c0_2, so a caller sets only the fields it needs.
 */
data class Generated_image_variation_unzoom_max_order_by(
    val amount: e0_2<Order_by?> = c0_2,
    val createdAt: e0_2<Order_by?> = c0_2,
    val generatedImageId: e0_2<Order_by?> = c0_2,
    val id: e0_2<Order_by?> = c0_2,
    val status: e0_2<Order_by?> = c0_2,
    val updatedAt: e0_2<Order_by?> = c0_2,
    val url: e0_2<Order_by?> = c0_2
)
