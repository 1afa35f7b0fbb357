/*
 * Holds one filter condition over generated images, with a slot for each column and each related
 * record. Scalar columns take comparison types for String, Int, Boolean, uuid or timestamptz
 * values. Relations take another type's bool_exp, and every relation named with an _aggregate
 * suffix takes its matching aggregate bool_exp. The _and and _or fields take lists of this same
 * type and _not takes one, so conditions nest to any depth. Every slot is an Optional wrapping a
 * nullable value, and the class has no methods of its own.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every parameter defaults to the same Absent, so a caller names only the slots it sets; for
 * example, Generated_images_bool_exp(nsfw = x) leaves the other slots at Absent. Being a data
 * class, it gets equals, hashCode, toString, componentN and copy over all of these fields. Two
 * instances with equal slots compare equal, and copy(likeCount = y) changes one slot while keeping
 * the rest. generation and generations share the type generations_bool_exp but are separate slots,
 * so setting one leaves the other at its default. Instances placed inside _and, _or or _not are
 * built the same way, with the same defaults.
 */
data class Generated_images_bool_exp(
  val _and: Optional<List<Generated_images_bool_exp>?> = Absent,
  val _not: Optional<Generated_images_bool_exp?> = Absent,
  val _or: Optional<List<Generated_images_bool_exp>?> = Absent,
  val access: Optional<String_comparison_exp?> = Absent,
  val assetURL: Optional<String_comparison_exp?> = Absent,
  val collection_images: Optional<Collection_image_bool_exp?> = Absent,
  val collection_images_aggregate: Optional<Collection_image_aggregate_bool_exp?> = Absent,
  val content_type: Optional<String_comparison_exp?> = Absent,
  val createdAt: Optional<Timestamp_comparison_exp?> = Absent,
  val custom_models: Optional<Custom_models_bool_exp?> = Absent,
  val custom_models_aggregate: Optional<Custom_models_aggregate_bool_exp?> = Absent,
  val dataset_images: Optional<Dataset_images_bool_exp?> = Absent,
  val dataset_images_aggregate: Optional<Dataset_images_aggregate_bool_exp?> = Absent,
  val feedback: Optional<Generated_image_feedback_bool_exp?> = Absent,
  val feedback_aggregate: Optional<Generated_image_feedback_aggregate_bool_exp?> = Absent,
  val generated_image_categories: Optional<Generated_image_category_bool_exp?> = Absent,
  val generated_image_categories_aggregate: Optional<Generated_image_category_aggregate_bool_exp?> = Absent,
  val generated_image_moderation: Optional<Generated_image_moderation_bool_exp?> = Absent,
  val generated_image_variation_generics: Optional<Generated_image_variation_generic_bool_exp?> = Absent,
  val generated_image_variation_generics_aggregate: Optional<Generated_image_variation_generic_aggregate_bool_exp?> = Absent,
  val generated_image_variation_motion: Optional<Generated_image_variation_motion_bool_exp?> = Absent,
  val generated_image_variation_motion_aggregate: Optional<Generated_image_variation_motion_aggregate_bool_exp?> = Absent,
  val generated_image_variation_nobg: Optional<Generated_image_variation_nobgs_bool_exp?> = Absent,
  val generated_image_variation_unzooms: Optional<Generated_image_variation_unzoom_bool_exp?> = Absent,
  val generated_image_variation_unzooms_aggregate: Optional<Generated_image_variation_unzoom_aggregate_bool_exp?> = Absent,
  val generated_image_variation_upscales: Optional<Generated_image_variation_upscales_bool_exp?> = Absent,
  val generated_image_variation_upscales_aggregate: Optional<Generated_image_variation_upscales_aggregate_bool_exp?> = Absent,
  val generation: Optional<Generations_bool_exp?> = Absent,
  val generationId: Optional<Uuid_comparison_exp?> = Absent,
  val generation_context_images: Optional<Generation_context_images_bool_exp?> = Absent,
  val generation_context_images_aggregate: Optional<Generation_context_images_aggregate_bool_exp?> = Absent,
  val generation_controlnets: Optional<Generation_alriren_bool_exp?> = Absent,
  val generation_controlnets_aggregate: Optional<Generation_alriren_aggregate_bool_exp?> = Absent,
  val generations: Optional<Generations_bool_exp?> = Absent,
  val generations_aggregate: Optional<Generations_aggregate_bool_exp?> = Absent,
  val id: Optional<Uuid_comparison_exp?> = Absent,
  val image_height: Optional<Int_comparison_exp?> = Absent,
  val image_prompts_on_generations: Optional<Image_prompts_on_generations_bool_exp?> = Absent,
  val image_prompts_on_generations_aggregate: Optional<Image_prompts_on_generations_aggregate_bool_exp?> = Absent,
  val image_width: Optional<Int_comparison_exp?> = Absent,
  val label: Optional<String_comparison_exp?> = Absent,
  val likeCount: Optional<Int_comparison_exp?> = Absent,
  val medium: Optional<String_comparison_exp?> = Absent,
  val motionGIFURL: Optional<String_comparison_exp?> = Absent,
  val motionMP4URL: Optional<String_comparison_exp?> = Absent,
  val motionMp4UrlFromAssetUrls: Optional<String_comparison_exp?> = Absent,
  val nobgId: Optional<Uuid_comparison_exp?> = Absent,
  val nsfw: Optional<Boolean_comparison_exp?> = Absent,
  val public: Optional<Boolean_comparison_exp?> = Absent,
  val role: Optional<String_comparison_exp?> = Absent,
  val team: Optional<Teams_bool_exp?> = Absent,
  val teamId: Optional<Bigint_comparison_exp?> = Absent,
  val threeDUrl: Optional<String_comparison_exp?> = Absent,
  val threeDUrlFromAssetUrls: Optional<String_comparison_exp?> = Absent,
  val thumbnailURL: Optional<String_comparison_exp?> = Absent,
  val trendingScore: Optional<Float8_comparison_exp?> = Absent,
  val updatedAt: Optional<Timestamp_comparison_exp?> = Absent,
  val url: Optional<String_comparison_exp?> = Absent,
  val urlFromAssetUrls: Optional<String_comparison_exp?> = Absent,
  val urls: Optional<Generated_image_urls_bool_exp?> = Absent,
  val user: Optional<Users_bool_exp?> = Absent,
  val userId: Optional<Uuid_comparison_exp?> = Absent,
  val user_liked_generated_images: Optional<User_liked_generated_images_bool_exp?> = Absent,
  val user_liked_generated_images_aggregate: Optional<User_liked_generated_images_aggregate_bool_exp?> = Absent,
  val user_loras: Optional<User_loras_bool_exp?> = Absent,
  val user_loras_aggregate: Optional<User_loras_aggregate_bool_exp?> = Absent,
)
