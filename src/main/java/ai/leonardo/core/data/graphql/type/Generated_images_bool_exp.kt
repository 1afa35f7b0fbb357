/*
 * Holds one filter condition over generated images, with a slot for each column and each related
 * record. Scalar columns take comparison types for String, Int, Boolean, uuid or timestamptz
 * values. Relations take another type's bool_exp, and every relation named with an _aggregate
 * suffix takes its matching aggregate bool_exp. The _and and _or fields take lists of this same
 * type and _not takes one, so conditions nest to any depth. Every slot is an e0_2 wrapping a
 * nullable value, and the class has no methods of its own.
 */
package ai.leonardo.core.data.graphql.type

import xn.c0_2
import xn.e0_2

/**
 * Every parameter defaults to the same c0_2.b, so a caller names only the slots it sets; for
 * example, Generated_images_bool_exp(nsfw = x) leaves the other slots at c0_2.b. Being a data
 * class, it gets equals, hashCode, toString, componentN and copy over all of these fields. Two
 * instances with equal slots compare equal, and copy(likeCount = y) changes one slot while keeping
 * the rest. generation and generations share the type generations_bool_exp but are separate slots,
 * so setting one leaves the other at its default. Instances placed inside _and, _or or _not are
 * built the same way, with the same defaults.
 */
data class Generated_images_bool_exp(
  val _and: e0_2<List<Generated_images_bool_exp>?> = c0_2.b,
  val _not: e0_2<Generated_images_bool_exp?> = c0_2.b,
  val _or: e0_2<List<Generated_images_bool_exp>?> = c0_2.b,
  val access: e0_2<vendors_enum_access_types_bool_exp?> = c0_2.b,
  val assetURL: e0_2<String_comparison_exp?> = c0_2.b,
  val collection_images: e0_2<Collection_images_bool_exp?> = c0_2.b,
  val collection_images_aggregate: e0_2<Collection_images_aggregate_bool_exp?> = c0_2.b,
  val content_type: e0_2<String_comparison_exp?> = c0_2.b,
  val createdAt: e0_2<timestamptz_comparison_exp?> = c0_2.b,
  val custom_models: e0_2<Custom_models_bool_exp?> = c0_2.b,
  val custom_models_aggregate: e0_2<Custom_models_aggregate_bool_exp?> = c0_2.b,
  val dataset_images: e0_2<Dataset_images_bool_exp?> = c0_2.b,
  val dataset_images_aggregate: e0_2<Dataset_images_aggregate_bool_exp?> = c0_2.b,
  val feedback: e0_2<Feedback_bool_exp?> = c0_2.b,
  val feedback_aggregate: e0_2<Feedback_aggregate_bool_exp?> = c0_2.b,
  val generated_image_categories: e0_2<Generated_image_categories_bool_exp?> = c0_2.b,
  val generated_image_categories_aggregate: e0_2<Generated_image_categories_aggregate_bool_exp?> = c0_2.b,
  val generated_image_moderation: e0_2<Generated_image_moderation_bool_exp?> = c0_2.b,
  val generated_image_variation_generics: e0_2<Generated_image_variation_generic_bool_exp?> = c0_2.b,
  val generated_image_variation_generics_aggregate: e0_2<Generated_image_variation_generic_aggregate_bool_exp?> = c0_2.b,
  val generated_image_variation_motion: e0_2<Generated_image_variation_motion_bool_exp?> = c0_2.b,
  val generated_image_variation_motion_aggregate: e0_2<Generated_image_variation_motion_aggregate_bool_exp?> = c0_2.b,
  val generated_image_variation_nobg: e0_2<Generated_image_variation_nobg_bool_exp?> = c0_2.b,
  val generated_image_variation_unzooms: e0_2<Generated_image_variation_unzoom_bool_exp?> = c0_2.b,
  val generated_image_variation_unzooms_aggregate: e0_2<Generated_image_variation_unzoom_aggregate_bool_exp?> = c0_2.b,
  val generated_image_variation_upscales: e0_2<Generated_image_variation_upscale_bool_exp?> = c0_2.b,
  val generated_image_variation_upscales_aggregate: e0_2<Generated_image_variation_upscale_aggregate_bool_exp?> = c0_2.b,
  val generation: e0_2<generations_bool_exp?> = c0_2.b,
  val generationId: e0_2<String_comparison_exp?> = c0_2.b,
  val generation_context_images: e0_2<Generation_context_image_bool_exp?> = c0_2.b,
  val generation_context_images_aggregate: e0_2<Generation_context_image_aggregate_bool_exp?> = c0_2.b,
  val generation_controlnets: e0_2<Generation_alriren_bool_exp?> = c0_2.b,
  val generation_controlnets_aggregate: e0_2<Generation_alriren_aggregate_bool_exp?> = c0_2.b,
  val generations: e0_2<generations_bool_exp?> = c0_2.b,
  val generations_aggregate: e0_2<generations_aggregate_bool_exp?> = c0_2.b,
  val id: e0_2<uuid_comparison_exp?> = c0_2.b,
  val image_height: e0_2<Int_comparison_exp?> = c0_2.b,
  val image_prompts_on_generations: e0_2<Image_prompt_bool_exp?> = c0_2.b,
  val image_prompts_on_generations_aggregate: e0_2<Image_prompt_aggregate_bool_exp?> = c0_2.b,
  val image_width: e0_2<Int_comparison_exp?> = c0_2.b,
  val label: e0_2<String_comparison_exp?> = c0_2.b,
  val likeCount: e0_2<Int_comparison_exp?> = c0_2.b,
  val medium: e0_2<String_comparison_exp?> = c0_2.b,
  val motionGIFURL: e0_2<String_comparison_exp?> = c0_2.b,
  val motionMP4URL: e0_2<String_comparison_exp?> = c0_2.b,
  val motionMp4UrlFromAssetUrls: e0_2<String_comparison_exp?> = c0_2.b,
  val nobgId: e0_2<String_comparison_exp?> = c0_2.b,
  val nsfw: e0_2<Boolean_comparison_exp?> = c0_2.b,
  val public: e0_2<Boolean_comparison_exp?> = c0_2.b,
  val role: e0_2<String_comparison_exp?> = c0_2.b,
  val team: e0_2<Teams_bool_exp?> = c0_2.b,
  val teamId: e0_2<String_comparison_exp?> = c0_2.b,
  val threeDUrl: e0_2<String_comparison_exp?> = c0_2.b,
  val threeDUrlFromAssetUrls: e0_2<String_comparison_exp?> = c0_2.b,
  val thumbnailURL: e0_2<String_comparison_exp?> = c0_2.b,
  val trendingScore: e0_2<Int_comparison_exp?> = c0_2.b,
  val updatedAt: e0_2<timestamptz_comparison_exp?> = c0_2.b,
  val url: e0_2<String_comparison_exp?> = c0_2.b,
  val urlFromAssetUrls: e0_2<String_comparison_exp?> = c0_2.b,
  val urls: e0_2<String_comparison_exp?> = c0_2.b,
  val user: e0_2<Users_bool_exp?> = c0_2.b,
  val userId: e0_2<uuid_comparison_exp?> = c0_2.b,
  val user_liked_generated_images: e0_2<user_liked_generated_image_bool_exp?> = c0_2.b,
  val user_liked_generated_images_aggregate: e0_2<user_liked_generated_image_aggregate_bool_exp?> = c0_2.b,
  val user_loras: e0_2<user_loras_bool_exp?> = c0_2.b,
  val user_loras_aggregate: e0_2<user_loras_aggregate_bool_exp?> = c0_2.b,
)
