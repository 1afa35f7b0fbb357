/*
 * Builds a recursive filter expression: _and and _or take lists of nested expressions, _not wraps
 * a single one, and the other fields compare columns or nested related records.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional
import ai.leonardo.core.data.graphql.type.Uuid_comparison_exp as uuid_comparison_exp
import ai.leonardo.core.data.graphql.type.Timestamp_comparison_exp as timestamp_comparison_exp

/**
 * Every field defaults to Absent, so an instance built with no arguments sets none of them, and
 * Absent differs from Optional.Present(null), which carries an explicit null.
 */
data class Image_prompts_on_generations_bool_exp(
    val _and: Optional<List<Image_prompts_on_generations_bool_exp?>?> = Absent,
    val _not: Optional<Image_prompts_on_generations_bool_exp?> = Absent,
    val _or: Optional<List<Image_prompts_on_generations_bool_exp?>?> = Absent,
    val createdAt: Optional<timestamp_comparison_exp?> = Absent,
    val generatedImageId: Optional<uuid_comparison_exp?> = Absent,
    val generated_image: Optional<Generated_images_bool_exp?> = Absent,
    val generation: Optional<Generations_bool_exp?> = Absent,
    val generationId: Optional<uuid_comparison_exp?> = Absent,
    val id: Optional<uuid_comparison_exp?> = Absent,
    val initImageId: Optional<uuid_comparison_exp?> = Absent,
    val init_image: Optional<Init_images_bool_exp?> = Absent,
    val updatedAt: Optional<timestamp_comparison_exp?> = Absent,
)
