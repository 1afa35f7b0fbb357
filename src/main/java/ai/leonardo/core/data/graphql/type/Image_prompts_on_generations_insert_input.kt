package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

// input type for inserting data into table "image_prompts_on_generations"
data class Image_prompts_on_generations_insert_input(
        val createdAt: e0_2<String?> = c0_2,
        val generatedImageId: e0_2<String?> = c0_2,
        val generated_image: e0_2<Generated_images_obj_rel_insert_input?> = c0_2,
        val generation: e0_2<Generations_obj_rel_insert_input?> = c0_2,
        val generationId: e0_2<String?> = c0_2,
        val id: e0_2<String?> = c0_2,
        val initImageId: e0_2<String?> = c0_2,
        val init_image: e0_2<Init_images_obj_rel_insert_input?> = c0_2,
        val updatedAt: e0_2<String?> = c0_2
)
