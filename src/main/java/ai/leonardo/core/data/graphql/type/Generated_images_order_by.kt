/*
 * Holds one ordering choice for each field of a generated-image record, for use as a query
 * argument type. Plain columns take an Order_by value. Linked records and aggregates take their
 * own nested order types, so an ordering can reach into related data. Every field defaults to
 * Absent, so a caller names only the fields it wants to sort by and leaves the rest at that default.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * As a data class, two instances are equal only when all their fields are equal. copy can derive a
 * new ordering by changing one field while every other field keeps its value. With this many
 * parameters of the same wrapper type, named arguments keep each choice on the intended field; a
 * positional call could put a value on the wrong field without any compile error.
 */
data class Generated_images_order_by(
    val access: Optional<Order_by> = Absent,
    val assetURL: Optional<Order_by?> = Absent,
    val collection_images_aggregate: Optional<Collection_image_aggregate_order_by?> = Absent,
    val content_type: Optional<Order_by> = Absent,
    val createdAt: Optional<Order_by?> = Absent,
    val custom_models_aggregate: Optional<Custom_models_aggregate_order_by?> = Absent,
    val dataset_images_aggregate: Optional<Dataset_images_aggregate_order_by?> = Absent,
    val feedback_aggregate: Optional<Generated_image_feedback_aggregate_order_by?> = Absent,
    val generated_image_categories_aggregate: Optional<Generated_image_category_aggregate_order_by?> = Absent,
    val generated_image_moderation: Optional<Generated_image_moderation_order_by?> = Absent,
    val generated_image_variation_generics_aggregate: Optional<Generated_image_variation_generic_aggregate_order_by?> = Absent,
    val generated_image_variation_motion_aggregate: Optional<Generated_image_variation_motion_aggregate_order_by?> = Absent,
    val generated_image_variation_nobg: Optional<Generated_image_variation_nobgs_order_by?> = Absent,
    val generated_image_variation_unzooms_aggregate: Optional<Generated_image_variation_unzoom_aggregate_order_by?> = Absent,
    val generated_image_variation_upscales_aggregate: Optional<Generated_image_variation_upscales_aggregate_order_by?> = Absent,
    val generation: Optional<Generations_order_by?> = Absent,
    val generationId: Optional<Order_by?> = Absent,
    val generation_context_images_aggregate: Optional<Generation_context_images_aggregate_order_by?> = Absent,
    val generation_controlnets_aggregate: Optional<Generation_alriren_aggregate_order_by?> = Absent,
    val generations_aggregate: Optional<Generations_aggregate_order_by?> = Absent,
    val id: Optional<Order_by?> = Absent,
    val image_height: Optional<Order_by?> = Absent,
    val image_prompts_on_generations_aggregate: Optional<Image_prompts_on_generations_aggregate_order_by?> = Absent,
    val image_width: Optional<Order_by?> = Absent,
    val label: Optional<Order_by> = Absent,
    val likeCount: Optional<Order_by?> = Absent,
    val medium: Optional<Order_by> = Absent,
    val motionGIFURL: Optional<Order_by?> = Absent,
    val motionMP4URL: Optional<Order_by?> = Absent,
    val motionMp4UrlFromAssetUrls: Optional<Order_by?> = Absent,
    val nobgId: Optional<Order_by?> = Absent,
    val nsfw: Optional<Order_by?> = Absent,
    val `public`: Optional<Order_by?> = Absent,
    val role: Optional<Order_by> = Absent,
    val team: Optional<Teams_order_by?> = Absent,
    val teamId: Optional<Order_by?> = Absent,
    val threeDUrl: Optional<Order_by?> = Absent,
    val threeDUrlFromAssetUrls: Optional<Order_by?> = Absent,
    val thumbnailURL: Optional<Order_by?> = Absent,
    val trendingScore: Optional<Order_by?> = Absent,
    val updatedAt: Optional<Order_by?> = Absent,
    val url: Optional<Order_by?> = Absent,
    val urlFromAssetUrls: Optional<Order_by?> = Absent,
    val urls: Optional<Generated_image_urls_order_by?> = Absent,
    val user: Optional<Users_order_by?> = Absent,
    val userId: Optional<Order_by?> = Absent,
    val user_liked_generated_images_aggregate: Optional<User_liked_generated_images_aggregate_order_by?> = Absent,
    val user_loras_aggregate: Optional<User_loras_aggregate_order_by?> = Absent,
)
