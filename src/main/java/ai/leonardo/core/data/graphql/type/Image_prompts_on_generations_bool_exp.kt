package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * _and, _or and _not take this same type, so filters nest to any depth, and list elements may be
 * null. Every field defaults to Absent, so construction needs no arguments.
 */
data class Image_prompts_on_generations_bool_exp(
    val _and: Optional<List<Image_prompts_on_generations_bool_exp?>?> = Absent,
    val _not: Optional<Image_prompts_on_generations_bool_exp?> = Absent,
    val _or: Optional<List<Image_prompts_on_generations_bool_exp?>?> = Absent,
    val createdAt: Optional<timestamp_comparison_exp?> = Absent,
    val generatedImageId: Optional<Uuid_comparison_exp?> = Absent,
    val generated_image: Optional<Generated_images_bool_exp?> = Absent,
    val generation: Optional<Generations_bool_exp?> = Absent,
    val generationId: Optional<Uuid_comparison_exp?> = Absent,
    val id: Optional<Uuid_comparison_exp?> = Absent,
    val initImageId: Optional<Uuid_comparison_exp?> = Absent,
    val init_image: Optional<Init_images_bool_exp?> = Absent,
    val updatedAt: Optional<timestamp_comparison_exp?> = Absent,
)
