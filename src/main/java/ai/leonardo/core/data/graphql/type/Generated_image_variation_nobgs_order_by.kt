package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Absent, so callers pass only the columns they sort by.
 */
data class Generated_image_variation_nobgs_order_by(
    val createdAt: Optional<Order_by?> = Absent,
    val generated_image_variation_upscales_aggregate: Optional<Generated_image_variation_upscales_aggregate_order_by?> =
        Absent,
    val generated_images_aggregate: Optional<Generated_images_aggregate_order_by?> =
        Absent,
    val id: Optional<Order_by?> = Absent,
    val status: Optional<Order_by?> = Absent,
    val updatedAt: Optional<Order_by?> = Absent,
    val url: Optional<Order_by?> = Absent
)
