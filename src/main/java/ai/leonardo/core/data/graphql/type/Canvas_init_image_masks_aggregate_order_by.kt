package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Every ordering field defaults to c0_2, so each can be omitted.
 */
data class Canvas_init_image_masks_aggregate_order_by(
        val count: e0_2<Order_by?> = c0_2,
        val max: e0_2<Canvas_init_image_masks_max_order_by?> = c0_2,
        val min: e0_2<Canvas_init_image_masks_min_order_by?> = c0_2,
)
