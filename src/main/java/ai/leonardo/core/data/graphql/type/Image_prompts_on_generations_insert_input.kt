package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

// input type for inserting data into table "image_prompts_on_generations"
data class Image_prompts_on_generations_insert_input(
        val createdAt: e0_2<Any?> = c0_2.b,
        val generatedImageId: e0_2<Any?> = c0_2.b,
        val generated_image: e0_2<Any?> = c0_2.b,
        val generation: e0_2<Any?> = c0_2.b,
        val generationId: e0_2<Any?> = c0_2.b,
        val id: e0_2<Any?> = c0_2.b,
        val initImageId: e0_2<Any?> = c0_2.b,
        val init_image: e0_2<Any?> = c0_2.b,
        val updatedAt: e0_2<Any?> = c0_2.b
)
