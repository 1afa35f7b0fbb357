/*
 * Holds the input values for one generated-image record, with one slot per field so a caller can
 * fill in any subset and leave the rest out. Every slot starts as Absent, so an instance built
 * with no arguments carries no values.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Because this is a data class, copy can change a few slots on an existing instance, and two
 * instances with the same slots compare equal. Optional<*> lets any payload type sit in each slot,
 * so nothing at compile time checks that image_width, for example, holds a number. The `public`
 * name is written in backticks so it can be used as an ordinary identifier.
 */
data class Generated_images_insert_input(
    val access: Optional<String?> = Absent,
    val assetURL: Optional<String?> = Absent,
    val collection_images: Optional<Collection_image_arr_rel_insert_input?> = Absent,
    val content_type: Optional<String?> = Absent,
    val createdAt: Optional<String?> = Absent,
    val custom_models: Optional<Custom_models_arr_rel_insert_input?> = Absent,
    val dataset_images: Optional<Dataset_images_arr_rel_insert_input?> = Absent,
    val feedback: Optional<Generated_image_feedback_arr_rel_insert_input?> = Absent,
    val generated_image_categories: Optional<Generated_image_category_arr_rel_insert_input?> = Absent,
    val generated_image_moderation: Optional<Generated_image_moderation_obj_rel_insert_input?> = Absent,
    val generated_image_variation_generics: Optional<Generated_image_variation_generic_arr_rel_insert_input?> = Absent,
    val generated_image_variation_motion: Optional<Generated_image_variation_motion_arr_rel_insert_input?> = Absent,
    val generated_image_variation_nobg: Optional<Generated_image_variation_nobgs_obj_rel_insert_input?> = Absent,
    val generated_image_variation_unzooms: Optional<Generated_image_variation_unzoom_arr_rel_insert_input?> = Absent,
    val generated_image_variation_upscales: Optional<Generated_image_variation_upscales_arr_rel_insert_input?> = Absent,
    val generation: Optional<Generations_obj_rel_insert_input?> = Absent,
    val generationId: Optional<String?> = Absent,
    val generation_context_images: Optional<Generation_context_images_arr_rel_insert_input?> = Absent,
    val generation_controlnets: Optional<Generation_alriren_arr_rel_insert_input?> = Absent,
    val generations: Optional<Generations_arr_rel_insert_input?> = Absent,
    val id: Optional<String?> = Absent,
    val image_height: Optional<Int?> = Absent,
    val image_prompts_on_generations: Optional<Image_prompts_on_generations_arr_rel_insert_input?> = Absent,
    val image_width: Optional<Int?> = Absent,
    val label: Optional<String?> = Absent,
    val likeCount: Optional<Int?> = Absent,
    val medium: Optional<String?> = Absent,
    val motionGIFURL: Optional<String?> = Absent,
    val motionMP4URL: Optional<String?> = Absent,
    val nobgId: Optional<String?> = Absent,
    val nsfw: Optional<Boolean?> = Absent,
    val `public`: Optional<Boolean?> = Absent,
    val role: Optional<String?> = Absent,
    val team: Optional<Teams_obj_rel_insert_input?> = Absent,
    val teamId: Optional<Double?> = Absent,
    val threeDUrl: Optional<String?> = Absent,
    val thumbnailURL: Optional<String?> = Absent,
    val trendingScore: Optional<Double?> = Absent,
    val updatedAt: Optional<String?> = Absent,
    val url: Optional<String?> = Absent,
    val urls: Optional<Generated_image_urls_obj_rel_insert_input?> = Absent,
    val user: Optional<Users_obj_rel_insert_input?> = Absent,
    val userId: Optional<String?> = Absent,
    val user_liked_generated_images: Optional<User_liked_generated_images_arr_rel_insert_input?> = Absent,
    val user_loras: Optional<User_loras_arr_rel_insert_input?> = Absent
)
