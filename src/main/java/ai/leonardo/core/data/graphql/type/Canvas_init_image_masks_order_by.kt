package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Every field defaults to c0_2, so callers pass only the fields they need by name.
 */
data class Canvas_init_image_masks_order_by (
    val canvas_temp_images_aggregate: e0_2<Canvas_temp_images_aggregate_order_by?> = c0_2,

    val createdAt: e0_2<Order_by?> = c0_2,

    val generations_aggregate: e0_2<Generations_aggregate_order_by?> = c0_2,

    val id: e0_2<Order_by?> = c0_2,

    val updatedAt: e0_2<Order_by?> = c0_2,

    val url: e0_2<Order_by?> = c0_2,

    val user: e0_2<Users_order_by?> = c0_2,

    val userId: e0_2<Order_by?> = c0_2
)
