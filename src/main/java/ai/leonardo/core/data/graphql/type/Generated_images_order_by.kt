/*
 * Holds one ordering choice for each field of a generated-image record, for use as a query
 * argument type. Plain columns take an Order_by value. Linked records and aggregates take their
 * own nested order types, so an ordering can reach into related data. Every field defaults to
 * c0_2, so a caller names only the fields it wants to sort by and leaves the rest at that default.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * As a data class, two instances are equal only when all their fields are equal. copy can derive a
 * new ordering by changing one field while every other field keeps its value. With this many
 * parameters of the same wrapper type, named arguments keep each choice on the intended field; a
 * positional call could put a value on the wrong field without any compile error.
 */
data class Generated_images_order_by(
    val access: e0_2<Order_by> = c0_2,
    val assetURL: e0_2<Order_by?> = c0_2,
    val collection_images_aggregate: e0_2<Collection_image_aggregate_order_by?> = c0_2,
    val content_type: e0_2<Order_by> = c0_2,
    val createdAt: e0_2<Order_by?> = c0_2,
    val custom_models_aggregate: e0_2<Custom_models_aggregate_order_by?> = c0_2,
    val dataset_images_aggregate: e0_2<Dataset_images_aggregate_order_by?> = c0_2,
    val feedback_aggregate: e0_2<Generated_image_feedback_aggregate_order_by?> = c0_2,
    val generated_image_categories_aggregate: e0_2<Generated_image_category_aggregate_order_by?> = c0_2,
    val generated_image_moderation: e0_2<Generated_image_moderation_order_by?> = c0_2,
    val generated_image_variation_generics_aggregate: e0_2<Generated_image_variation_generic_aggregate_order_by?> = c0_2,
    val generated_image_variation_motion_aggregate: e0_2<Generated_image_variation_motion_aggregate_order_by?> = c0_2,
    val generated_image_variation_nobg: e0_2<Generated_image_variation_nobgs_order_by?> = c0_2,
    val generated_image_variation_unzooms_aggregate: e0_2<Generated_image_variation_unzoom_aggregate_order_by?> = c0_2,
    val generated_image_variation_upscales_aggregate: e0_2<Generated_image_variation_upscales_aggregate_order_by?> = c0_2,
    val generation: e0_2<Generations_order_by?> = c0_2,
    val generationId: e0_2<Order_by?> = c0_2,
    val generation_context_images_aggregate: e0_2<Generation_context_images_aggregate_order_by?> = c0_2,
    val generation_controlnets_aggregate: e0_2<Generation_alriren_aggregate_order_by?> = c0_2,
    val generations_aggregate: e0_2<Generations_aggregate_order_by?> = c0_2,
    val id: e0_2<Order_by?> = c0_2,
    val image_height: e0_2<Order_by?> = c0_2,
    val image_prompts_on_generations_aggregate: e0_2<Image_prompts_on_generations_aggregate_order_by?> = c0_2,
    val image_width: e0_2<Order_by?> = c0_2,
    val label: e0_2<Order_by> = c0_2,
    val likeCount: e0_2<Order_by?> = c0_2,
    val medium: e0_2<Order_by> = c0_2,
    val motionGIFURL: e0_2<Order_by?> = c0_2,
    val motionMP4URL: e0_2<Order_by?> = c0_2,
    val motionMp4UrlFromAssetUrls: e0_2<Order_by?> = c0_2,
    val nobgId: e0_2<Order_by?> = c0_2,
    val nsfw: e0_2<Order_by?> = c0_2,
    val `public`: e0_2<Order_by?> = c0_2,
    val role: e0_2<Order_by> = c0_2,
    val team: e0_2<Teams_order_by?> = c0_2,
    val teamId: e0_2<Order_by?> = c0_2,
    val threeDUrl: e0_2<Order_by?> = c0_2,
    val threeDUrlFromAssetUrls: e0_2<Order_by?> = c0_2,
    val thumbnailURL: e0_2<Order_by?> = c0_2,
    val trendingScore: e0_2<Order_by?> = c0_2,
    val updatedAt: e0_2<Order_by?> = c0_2,
    val url: e0_2<Order_by?> = c0_2,
    val urlFromAssetUrls: e0_2<Order_by?> = c0_2,
    val urls: e0_2<Generated_image_urls_order_by?> = c0_2,
    val user: e0_2<Users_order_by?> = c0_2,
    val userId: e0_2<Order_by?> = c0_2,
    val user_liked_generated_images_aggregate: e0_2<User_liked_generated_images_aggregate_order_by?> = c0_2,
    val user_loras_aggregate: e0_2<User_loras_aggregate_order_by?> = c0_2,
)
