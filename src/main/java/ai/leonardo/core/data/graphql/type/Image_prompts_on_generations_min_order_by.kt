package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

// order by min() on columns of table "image_prompts_on_generations"
data class Image_prompts_on_generations_min_order_by(
        val createdAt: e0_2<Any?> = c0_2.b,
        val generatedImageId: e0_2<Any?> = c0_2.b,
        val generationId: e0_2<Any?> = c0_2.b,
        val id: e0_2<Any?> = c0_2.b,
        val initImageId: e0_2<Any?> = c0_2.b,
        val updatedAt: e0_2<Any?> = c0_2.b
)
