package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every ordering field defaults to Absent, so each can be omitted.
 */
data class Canvas_init_image_masks_aggregate_order_by(
        val count: Optional<Order_by?> = Absent,
        val max: Optional<Canvas_init_image_masks_max_order_by?> = Absent,
        val min: Optional<Canvas_init_image_masks_min_order_by?> = Absent,
)
