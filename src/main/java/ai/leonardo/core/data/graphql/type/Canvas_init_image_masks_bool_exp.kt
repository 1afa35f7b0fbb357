package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * All thirteen fields default to c0_2, so a filter sets only the fields it needs and none is
 * required.
 */
data class Canvas_init_image_masks_bool_exp(
        val _and: e0_2<List<Canvas_init_image_masks_bool_exp>?> = c0_2,
        val _not: e0_2<Canvas_init_image_masks_bool_exp?> = c0_2,
        val _or: e0_2<List<Canvas_init_image_masks_bool_exp>?> = c0_2,
        val canvas_temp_images: e0_2<Canvas_temp_images_bool_exp?> = c0_2,
        val canvas_temp_images_aggregate: e0_2<Canvas_temp_images_aggregate_bool_exp?> = c0_2,
        val createdAt: e0_2<Timestamp_comparison_exp?> = c0_2,
        val generations: e0_2<Generations_bool_exp?> = c0_2,
        val generations_aggregate: e0_2<Generations_aggregate_bool_exp?> = c0_2,
        val id: e0_2<Uuid_comparison_exp?> = c0_2,
        val updatedAt: e0_2<Timestamp_comparison_exp?> = c0_2,
        val url: e0_2<String_comparison_exp?> = c0_2,
        val user: e0_2<Users_bool_exp?> = c0_2,
        val userId: e0_2<Uuid_comparison_exp?> = c0_2,
)
