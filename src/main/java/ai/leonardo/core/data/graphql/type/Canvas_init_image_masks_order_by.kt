package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Absent, so callers pass only the fields they need by name.
 */
data class Canvas_init_image_masks_order_by (
    val canvas_temp_images_aggregate: Optional<Canvas_temp_images_aggregate_order_by?> = Absent,

    val createdAt: Optional<Order_by?> = Absent,

    val generations_aggregate: Optional<Generations_aggregate_order_by?> = Absent,

    val id: Optional<Order_by?> = Absent,

    val updatedAt: Optional<Order_by?> = Absent,

    val url: Optional<Order_by?> = Absent,

    val user: Optional<Users_order_by?> = Absent,

    val userId: Optional<Order_by?> = Absent
)
