/*
 * Holds the input values for one generated-image record, with one slot per field so a caller can
 * fill in any subset and leave the rest out. Every slot starts as Absent, so an instance built
 * with no arguments carries no values.
 */
package ai.leonardo.core.data.graphql.type

import graphqlapi.Absent
import graphqlapi.Optional

/**
 * Because this is a data class, copy can change a few slots on an existing instance, and two
 * instances with the same slots compare equal. Optional<*> lets any payload type sit in each slot,
 * so nothing at compile time checks that image_width, for example, holds a number. The `public`
 * name is written in backticks so it can be used as an ordinary identifier.
 */
data class Generated_images_insert_input(
    val access: Optional<*> = Absent,
    val assetURL: Optional<*> = Absent,
    val collection_images: Optional<*> = Absent,
    val content_type: Optional<*> = Absent,
    val createdAt: Optional<*> = Absent,
    val custom_models: Optional<*> = Absent,
    val dataset_images: Optional<*> = Absent,
    val feedback: Optional<*> = Absent,
    val generated_image_categories: Optional<*> = Absent,
    val generated_image_moderation: Optional<*> = Absent,
    val generated_image_variation_generics: Optional<*> = Absent,
    val generated_image_variation_motion: Optional<*> = Absent,
    val generated_image_variation_nobg: Optional<*> = Absent,
    val generated_image_variation_unzooms: Optional<*> = Absent,
    val generated_image_variation_upscales: Optional<*> = Absent,
    val generation: Optional<*> = Absent,
    val generationId: Optional<*> = Absent,
    val generation_context_images: Optional<*> = Absent,
    val generation_controlnets: Optional<*> = Absent,
    val generations: Optional<*> = Absent,
    val id: Optional<*> = Absent,
    val image_height: Optional<*> = Absent,
    val image_prompts_on_generations: Optional<*> = Absent,
    val image_width: Optional<*> = Absent,
    val label: Optional<*> = Absent,
    val likeCount: Optional<*> = Absent,
    val medium: Optional<*> = Absent,
    val motionGIFURL: Optional<*> = Absent,
    val motionMP4URL: Optional<*> = Absent,
    val nobgId: Optional<*> = Absent,
    val nsfw: Optional<*> = Absent,
    val `public`: Optional<*> = Absent,
    val role: Optional<*> = Absent,
    val team: Optional<*> = Absent,
    val teamId: Optional<*> = Absent,
    val threeDUrl: Optional<*> = Absent,
    val thumbnailURL: Optional<*> = Absent,
    val trendingScore: Optional<*> = Absent,
    val updatedAt: Optional<*> = Absent,
    val url: Optional<*> = Absent,
    val urls: Optional<*> = Absent,
    val user: Optional<*> = Absent,
    val userId: Optional<*> = Absent,
    val user_liked_generated_images: Optional<*> = Absent,
    val user_loras: Optional<*> = Absent
)
