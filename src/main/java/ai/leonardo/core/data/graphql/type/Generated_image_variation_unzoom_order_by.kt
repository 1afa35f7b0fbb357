package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to the same Absent value, so callers pass only the columns they set.
 */
data class Generated_image_variation_unzoom_order_by(
        val amount: Optional<Order_by?> = Absent,
        val createdAt: Optional<Order_by?> = Absent,
        val generatedImageId: Optional<Order_by?> = Absent,
        val generated_image: Optional<Generated_images_order_by?> = Absent,
        val generated_image_variation_upscales_aggregate: Optional<Generated_image_variation_upscales_aggregate_order_by?> = Absent,
        val id: Optional<Order_by?> = Absent,
        val status: Optional<Order_by?> = Absent,
        val updatedAt: Optional<Order_by?> = Absent,
        val url: Optional<Order_by?> = Absent
)
