package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

// input type for inserting data into table "image_prompts_on_generations"
data class Image_prompts_on_generations_insert_input(
        val createdAt: Optional<String?> = Absent,
        val generatedImageId: Optional<String?> = Absent,
        val generated_image: Optional<Generated_images_obj_rel_insert_input?> = Absent,
        val generation: Optional<Generations_obj_rel_insert_input?> = Absent,
        val generationId: Optional<String?> = Absent,
        val id: Optional<String?> = Absent,
        val initImageId: Optional<String?> = Absent,
        val init_image: Optional<Init_images_obj_rel_insert_input?> = Absent,
        val updatedAt: Optional<String?> = Absent
)
