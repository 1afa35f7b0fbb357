package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Every field defaults to c0_2, so callers pass only the columns they sort by.
 */
data class Generated_image_variation_nobgs_order_by(
    val createdAt: e0_2<Order_by?> = c0_2,
    val generated_image_variation_upscales_aggregate: e0_2<Generated_image_variation_upscales_aggregate_order_by?> =
        c0_2,
    val generated_images_aggregate: e0_2<Generated_images_aggregate_order_by?> =
        c0_2,
    val id: e0_2<Order_by?> = c0_2,
    val status: e0_2<Order_by?> = c0_2,
    val updatedAt: e0_2<Order_by?> = c0_2,
    val url: e0_2<Order_by?> = c0_2
)
