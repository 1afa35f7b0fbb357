/*
 * Holds one filter condition over generated images, with a slot for each column and each related
 * record. Scalar columns take comparison types for String, Int, Boolean, uuid or timestamptz
 * values. Relations take another type's bool_exp, and every relation named with an _aggregate
 * suffix takes its matching aggregate bool_exp. The _and and _or fields take lists of this same
 * type and _not takes one, so conditions nest to any depth. Every slot is an e0_2 wrapping a
 * nullable value, and the class has no methods of its own.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2
import ai.leonardo.core.data.graphql.type.Timestamp_comparison_exp as timestamptz_comparison_exp
import ai.leonardo.core.data.graphql.type.Uuid_comparison_exp as uuid_comparison_exp

/**
 * Every parameter defaults to the same c0_2, so a caller names only the slots it sets; for
 * example, Generated_images_bool_exp(nsfw = x) leaves the other slots at c0_2. Being a data
 * class, it gets equals, hashCode, toString, componentN and copy over all of these fields. Two
 * instances with equal slots compare equal, and copy(likeCount = y) changes one slot while keeping
 * the rest. generation and generations share the type generations_bool_exp but are separate slots,
 * so setting one leaves the other at its default. Instances placed inside _and, _or or _not are
 * built the same way, with the same defaults.
 */
data class Generated_images_bool_exp(
  val _and: e0_2<List<Generated_images_bool_exp>?> = c0_2,
  val _not: e0_2<Generated_images_bool_exp?> = c0_2,
  val _or: e0_2<List<Generated_images_bool_exp>?> = c0_2,
  val access: e0_2<String_comparison_exp?> = c0_2,
  val assetURL: e0_2<String_comparison_exp?> = c0_2,
  val collection_images: e0_2<Collection_image_bool_exp?> = c0_2,
  val collection_images_aggregate: e0_2<Collection_image_aggregate_bool_exp?> = c0_2,
  val content_type: e0_2<String_comparison_exp?> = c0_2,
  val createdAt: e0_2<timestamptz_comparison_exp?> = c0_2,
  val custom_models: e0_2<Custom_models_bool_exp?> = c0_2,
  val custom_models_aggregate: e0_2<Custom_models_aggregate_bool_exp?> = c0_2,
  val dataset_images: e0_2<Dataset_images_bool_exp?> = c0_2,
  val dataset_images_aggregate: e0_2<Dataset_images_aggregate_bool_exp?> = c0_2,
  val feedback: e0_2<Generated_image_feedback_bool_exp?> = c0_2,
  val feedback_aggregate: e0_2<Generated_image_feedback_aggregate_bool_exp?> = c0_2,
  val generated_image_categories: e0_2<Generated_image_category_bool_exp?> = c0_2,
  val generated_image_categories_aggregate: e0_2<Generated_image_category_aggregate_bool_exp?> = c0_2,
  val generated_image_moderation: e0_2<Generated_image_moderation_bool_exp?> = c0_2,
  val generated_image_variation_generics: e0_2<Generated_image_variation_generic_bool_exp?> = c0_2,
  val generated_image_variation_generics_aggregate: e0_2<Generated_image_variation_generic_aggregate_bool_exp?> = c0_2,
  val generated_image_variation_motion: e0_2<Generated_image_variation_motion_bool_exp?> = c0_2,
  val generated_image_variation_motion_aggregate: e0_2<Generated_image_variation_motion_aggregate_bool_exp?> = c0_2,
  val generated_image_variation_nobg: e0_2<Generated_image_variation_nobgs_bool_exp?> = c0_2,
  val generated_image_variation_unzooms: e0_2<Generated_image_variation_unzoom_bool_exp?> = c0_2,
  val generated_image_variation_unzooms_aggregate: e0_2<Generated_image_variation_unzoom_aggregate_bool_exp?> = c0_2,
  val generated_image_variation_upscales: e0_2<Generated_image_variation_upscales_bool_exp?> = c0_2,
  val generated_image_variation_upscales_aggregate: e0_2<Generated_image_variation_upscales_aggregate_bool_exp?> = c0_2,
  val generation: e0_2<Generations_bool_exp?> = c0_2,
  val generationId: e0_2<uuid_comparison_exp?> = c0_2,
  val generation_context_images: e0_2<Generation_context_images_bool_exp?> = c0_2,
  val generation_context_images_aggregate: e0_2<Generation_context_images_aggregate_bool_exp?> = c0_2,
  val generation_controlnets: e0_2<Generation_alriren_bool_exp?> = c0_2,
  val generation_controlnets_aggregate: e0_2<Generation_alriren_aggregate_bool_exp?> = c0_2,
  val generations: e0_2<Generations_bool_exp?> = c0_2,
  val generations_aggregate: e0_2<Generations_aggregate_bool_exp?> = c0_2,
  val id: e0_2<uuid_comparison_exp?> = c0_2,
  val image_height: e0_2<Int_comparison_exp?> = c0_2,
  val image_prompts_on_generations: e0_2<Image_prompts_on_generations_bool_exp?> = c0_2,
  val image_prompts_on_generations_aggregate: e0_2<Image_prompts_on_generations_aggregate_bool_exp?> = c0_2,
  val image_width: e0_2<Int_comparison_exp?> = c0_2,
  val label: e0_2<String_comparison_exp?> = c0_2,
  val likeCount: e0_2<Int_comparison_exp?> = c0_2,
  val medium: e0_2<String_comparison_exp?> = c0_2,
  val motionGIFURL: e0_2<String_comparison_exp?> = c0_2,
  val motionMP4URL: e0_2<String_comparison_exp?> = c0_2,
  val motionMp4UrlFromAssetUrls: e0_2<String_comparison_exp?> = c0_2,
  val nobgId: e0_2<uuid_comparison_exp?> = c0_2,
  val nsfw: e0_2<Boolean_comparison_exp?> = c0_2,
  val public: e0_2<Boolean_comparison_exp?> = c0_2,
  val role: e0_2<String_comparison_exp?> = c0_2,
  val team: e0_2<Teams_bool_exp?> = c0_2,
  val teamId: e0_2<Bigint_comparison_exp?> = c0_2,
  val threeDUrl: e0_2<String_comparison_exp?> = c0_2,
  val threeDUrlFromAssetUrls: e0_2<String_comparison_exp?> = c0_2,
  val thumbnailURL: e0_2<String_comparison_exp?> = c0_2,
  val trendingScore: e0_2<Float8_comparison_exp?> = c0_2,
  val updatedAt: e0_2<timestamptz_comparison_exp?> = c0_2,
  val url: e0_2<String_comparison_exp?> = c0_2,
  val urlFromAssetUrls: e0_2<String_comparison_exp?> = c0_2,
  val urls: e0_2<Generated_image_urls_bool_exp?> = c0_2,
  val user: e0_2<Users_bool_exp?> = c0_2,
  val userId: e0_2<uuid_comparison_exp?> = c0_2,
  val user_liked_generated_images: e0_2<User_liked_generated_images_bool_exp?> = c0_2,
  val user_liked_generated_images_aggregate: e0_2<User_liked_generated_images_aggregate_bool_exp?> = c0_2,
  val user_loras: e0_2<User_loras_bool_exp?> = c0_2,
  val user_loras_aggregate: e0_2<User_loras_aggregate_bool_exp?> = c0_2,
)
