package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

// order by min() on columns of table "image_prompts_on_generations"
data class Image_prompts_on_generations_min_order_by(
        val createdAt: e0_2<Order_by?> = c0_2,
        val generatedImageId: e0_2<Order_by?> = c0_2,
        val generationId: e0_2<Order_by?> = c0_2,
        val id: e0_2<Order_by?> = c0_2,
        val initImageId: e0_2<Order_by?> = c0_2,
        val updatedAt: e0_2<Order_by?> = c0_2
)
