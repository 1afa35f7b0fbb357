package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

// order by max() on columns of table "image_prompts_on_generations"
data class Image_prompts_on_generations_max_order_by(
        val createdAt: Optional<Order_by?> = Absent,
        val generatedImageId: Optional<Order_by?> = Absent,
        val generationId: Optional<Order_by?> = Absent,
        val id: Optional<Order_by?> = Absent,
        val initImageId: Optional<Order_by?> = Absent,
        val updatedAt: Optional<Order_by?> = Absent
)
