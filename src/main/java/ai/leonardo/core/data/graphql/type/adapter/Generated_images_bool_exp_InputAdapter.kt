/*
 * Serializes a Generated_images_bool_exp filter into one JSON object for a query argument. It
 * writes one key for each field that holds a d0_2, in the fixed order of the if blocks in toJson.
 * Each key picks an adapter that matches its kind: scalar columns use comparison-expression
 * adapters, keys that name other tables use that table's bool_exp adapter, and _and, _or and _not
 * loop back into this same object so filters can nest. The same writer and customScalarAdapters
 * are passed through every nested call. Parsing is refused, so the object serves only the outgoing
 * direction.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_images_bool_exp
import bo.f_2
import bo.g_2
import xn.a_2
import xn.c_2
import xn.d0_2
import xn.m_2
import app.graphql.GraphqlHelpers
import app.query.QueryFactory

public object Generated_images_bool_exp_InputAdapter : a_2<Generated_images_bool_exp> {
  /**
   * Always throws via GraphqlHelpers.illegalStateFor with the message that an input type was used
   * in output position, so no value can be read from JSON here.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2): Generated_images_bool_exp = throw GraphqlHelpers.illegalStateFor(reader, "reader",
      customScalarAdapters, "customScalarAdapters", "Input type used in output position")

  /**
   * Keys are written in the order of the checks below, not in the order the fields were set, and
   * fields that are not d0_2 produce nothing. For example, a filter with only id and _and set
   * yields exactly the keys _and and then id. Each key name goes to writer.d0 just before that
   * value's adapter writes, so the two calls must stay next to each other for every name to line
   * up with its value.
   */
  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generated_images_bool_exp,
  ) {
    // _and wraps this adapter in c_2.c, then c_2.a, c_2.b and c_2.e, which is one layer more than
    // single-table keys such as collection_images use. Because the innermost adapter is this
    // object, each nested filter re-enters toJson, and the recursion goes as deep as the value is
    // nested.
    if (value._and is d0_2) {
      writer.d0("_and")
      c_2.e(c_2.b(c_2.a(c_2.c(
          this@Generated_images_bool_exp_InputAdapter, false)))).g(writer, customScalarAdapters, value._and as d0_2)
    }
    // _not reuses this adapter through GraphqlHelpers.generatedImagesFilter rather than the c_2
    // chain, so a negated filter is written under the same per-key rules as the outer one.
    if (value._not is d0_2) {
      writer.d0("_not")
      GraphqlHelpers.generatedImagesFilter(this@Generated_images_bool_exp_InputAdapter, false).g(writer, customScalarAdapters, value._not as d0_2)
    }
    // _or is built with the same chain as _and, so both keys accept the same value shape and write
    // nested filters the same way.
    if (value._or is d0_2) {
      writer.d0("_or")
      c_2.e(c_2.b(c_2.a(c_2.c(this@Generated_images_bool_exp_InputAdapter,
          false)))).g(writer, customScalarAdapters, value._or as d0_2)
    }
    // String columns such as access all share GraphqlHelpers.stringComparison over
    // String_comparison_exp_InputAdapter. The same pairing repeats for assetURL, content_type,
    // label, medium, role and the URL columns further down.
    if (value.access is d0_2) {
      writer.d0("access")
      GraphqlHelpers.stringComparison(String_comparison_exp_InputAdapter, false).g(writer, customScalarAdapters, value.access as d0_2)
    }
    if (value.assetURL is d0_2) {
      writer.d0("assetURL")
      GraphqlHelpers.stringComparison(String_comparison_exp_InputAdapter, false).g(writer, customScalarAdapters, value.assetURL as d0_2)
    }
    // Keys that name other tables often come in pairs. The plain key takes that table's bool_exp
    // adapter, while the _aggregate key that follows takes a separate aggregate_bool_exp adapter,
    // so the two adapters must not be swapped.
    if (value.collection_images is d0_2) {
      writer.d0("collection_images")
      c_2.e(c_2.b(c_2.c(Collection_image_bool_exp_InputAdapter,
          false))).g(writer, customScalarAdapters, value.collection_images as d0_2)
    }
    if (value.collection_images_aggregate is d0_2) {
      writer.d0("collection_images_aggregate")
      c_2.e(c_2.b(c_2.c(Collection_image_aggregate_bool_exp_InputAdapter,
          false))).g(writer, customScalarAdapters, value.collection_images_aggregate as d0_2)
    }
    if (value.content_type is d0_2) {
      writer.d0("content_type")
      GraphqlHelpers.stringComparison(String_comparison_exp_InputAdapter, false).g(writer, customScalarAdapters, value.content_type as d0_2)
    }
    // Timestamp columns go through GraphqlHelpers.timestampComparison, and updatedAt near the end
    // uses the same helper and adapter.
    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
      GraphqlHelpers.timestampComparison(Timestamp_comparison_exp_InputAdapter, false).g(writer, customScalarAdapters, value.createdAt as d0_2)
    }
    // custom_models is built by QueryFactory.buildCustomModelsFilter, while its _aggregate sibling
    // uses the c_2 chain, so the two keys come from different helpers around different adapters.
    if (value.custom_models is d0_2) {
      writer.d0("custom_models")
      QueryFactory.buildCustomModelsFilter(Custom_models_bool_exp_InputAdapter, false).g(writer, customScalarAdapters, value.custom_models as d0_2)
    }
    if (value.custom_models_aggregate is d0_2) {
      writer.d0("custom_models_aggregate")
      c_2.e(c_2.b(c_2.c(Custom_models_aggregate_bool_exp_InputAdapter,
          false))).g(writer, customScalarAdapters, value.custom_models_aggregate as d0_2)
    }
    if (value.dataset_images is d0_2) {
      writer.d0("dataset_images")
      c_2.e(c_2.b(c_2.c(Dataset_images_bool_exp_InputAdapter,
          false))).g(writer, customScalarAdapters, value.dataset_images as d0_2)
    }
    if (value.dataset_images_aggregate is d0_2) {
      writer.d0("dataset_images_aggregate")
      c_2.e(c_2.b(c_2.c(Dataset_images_aggregate_bool_exp_InputAdapter,
          false))).g(writer, customScalarAdapters, value.dataset_images_aggregate as d0_2)
    }
    // feedback is paired with its aggregate counterpart on the next key. Like every nested adapter
    // in this object, both pass false as the second argument of c_2.c.
    if (value.feedback is d0_2) {
      writer.d0("feedback")
      c_2.e(c_2.b(c_2.c(Generated_image_feedback_bool_exp_InputAdapter,
          false))).g(writer, customScalarAdapters, value.feedback as d0_2)
    }
    if (value.feedback_aggregate is d0_2) {
      writer.d0("feedback_aggregate")
      c_2.e(c_2.b(c_2.c(Generated_image_feedback_aggregate_bool_exp_InputAdapter,
          false))).g(writer, customScalarAdapters, value.feedback_aggregate as d0_2)
    }
    if (value.generated_image_categories is d0_2) {
      writer.d0("generated_image_categories")
      c_2.e(c_2.b(c_2.c(Generated_image_category_bool_exp_InputAdapter,
          false))).g(writer, customScalarAdapters, value.generated_image_categories as d0_2)
    }
    if (value.generated_image_categories_aggregate is d0_2) {
      writer.d0("generated_image_categories_aggregate")
      c_2.e(c_2.b(c_2.c(Generated_image_category_aggregate_bool_exp_InputAdapter,
          false))).g(writer, customScalarAdapters, value.generated_image_categories_aggregate as d0_2)
    }
    // generated_image_moderation has no _aggregate key, so it takes only the moderation bool_exp
    // adapter.
    if (value.generated_image_moderation is d0_2) {
      writer.d0("generated_image_moderation")
      c_2.e(c_2.b(c_2.c(Generated_image_moderation_bool_exp_InputAdapter,
          false))).g(writer, customScalarAdapters, value.generated_image_moderation as d0_2)
    }
    if (value.generated_image_variation_generics is d0_2) {
      writer.d0("generated_image_variation_generics")
      c_2.e(c_2.b(c_2.c(Generated_image_variation_generic_bool_exp_InputAdapter,
          false))).g(writer, customScalarAdapters, value.generated_image_variation_generics as d0_2)
    }
    if (value.generated_image_variation_generics_aggregate is d0_2) {
      writer.d0("generated_image_variation_generics_aggregate")
      c_2.e(c_2.b(c_2.c(Generated_image_variation_generic_aggregate_bool_exp_InputAdapter,
          false))).g(writer, customScalarAdapters, value.generated_image_variation_generics_aggregate as d0_2)
    }
    if (value.generated_image_variation_motion is d0_2) {
      writer.d0("generated_image_variation_motion")
      c_2.e(c_2.b(c_2.c(Generated_image_variation_motion_bool_exp_InputAdapter,
          false))).g(writer, customScalarAdapters, value.generated_image_variation_motion as d0_2)
    }
    if (value.generated_image_variation_motion_aggregate is d0_2) {
      writer.d0("generated_image_variation_motion_aggregate")
      c_2.e(c_2.b(c_2.c(Generated_image_variation_motion_aggregate_bool_exp_InputAdapter,
          false))).g(writer, customScalarAdapters, value.generated_image_variation_motion_aggregate as d0_2)
    }
    // generated_image_variation_nobg has no _aggregate key, and its adapter name uses the plural
    // nobgs while the key does not.
    if (value.generated_image_variation_nobg is d0_2) {
      writer.d0("generated_image_variation_nobg")
      c_2.e(c_2.b(c_2.c(Generated_image_variation_nobgs_bool_exp_InputAdapter,
          false))).g(writer, customScalarAdapters, value.generated_image_variation_nobg as d0_2)
    }
    if (value.generated_image_variation_unzooms is d0_2) {
      writer.d0("generated_image_variation_unzooms")
      c_2.e(c_2.b(c_2.c(Generated_image_variation_unzoom_bool_exp_InputAdapter,
          false))).g(writer, customScalarAdapters, value.generated_image_variation_unzooms as d0_2)
    }
    if (value.generated_image_variation_unzooms_aggregate is d0_2) {
      writer.d0("generated_image_variation_unzooms_aggregate")
      c_2.e(c_2.b(c_2.c(Generated_image_variation_unzoom_aggregate_bool_exp_InputAdapter,
          false))).g(writer, customScalarAdapters, value.generated_image_variation_unzooms_aggregate as d0_2)
    }
    if (value.generated_image_variation_upscales is d0_2) {
      writer.d0("generated_image_variation_upscales")
      c_2.e(c_2.b(c_2.c(Generated_image_variation_upscales_bool_exp_InputAdapter,
          false))).g(writer, customScalarAdapters, value.generated_image_variation_upscales as d0_2)
    }
    if (value.generated_image_variation_upscales_aggregate is d0_2) {
      writer.d0("generated_image_variation_upscales_aggregate")
      c_2.e(c_2.b(c_2.c(Generated_image_variation_upscales_aggregate_bool_exp_InputAdapter,
          false))).g(writer, customScalarAdapters, value.generated_image_variation_upscales_aggregate as d0_2)
    }
    // generation and the later generations key both go through QueryFactory.buildGenerationsFilter
    // with Generations_bool_exp_InputAdapter, so changing how one is written changes both.
    if (value.generation is d0_2) {
      writer.d0("generation")
      QueryFactory.buildGenerationsFilter(Generations_bool_exp_InputAdapter, false).g(writer, customScalarAdapters, value.generation as d0_2)
    }
    // The UUID columns generationId, id, nobgId and userId all use GraphqlHelpers.uuidComparison
    // over Uuid_comparison_exp_InputAdapter.
    if (value.generationId is d0_2) {
      writer.d0("generationId")
      GraphqlHelpers.uuidComparison(Uuid_comparison_exp_InputAdapter, false).g(writer, customScalarAdapters, value.generationId as d0_2)
    }
    if (value.generation_context_images is d0_2) {
      writer.d0("generation_context_images")
      c_2.e(c_2.b(c_2.c(Generation_context_images_bool_exp_InputAdapter,
          false))).g(writer, customScalarAdapters, value.generation_context_images as d0_2)
    }
    if (value.generation_context_images_aggregate is d0_2) {
      writer.d0("generation_context_images_aggregate")
      c_2.e(c_2.b(c_2.c(Generation_context_images_aggregate_bool_exp_InputAdapter,
          false))).g(writer, customScalarAdapters, value.generation_context_images_aggregate as d0_2)
    }
    if (value.generation_controlnets is d0_2) {
      writer.d0("generation_controlnets")
      c_2.e(c_2.b(c_2.c(Generation_alriren_bool_exp_InputAdapter,
          false))).g(writer, customScalarAdapters, value.generation_controlnets as d0_2)
    }
    if (value.generation_controlnets_aggregate is d0_2) {
      writer.d0("generation_controlnets_aggregate")
      c_2.e(c_2.b(c_2.c(Generation_alriren_aggregate_bool_exp_InputAdapter,
          false))).g(writer, customScalarAdapters, value.generation_controlnets_aggregate as d0_2)
    }
    if (value.generations is d0_2) {
      writer.d0("generations")
      QueryFactory.buildGenerationsFilter(Generations_bool_exp_InputAdapter, false).g(writer, customScalarAdapters, value.generations as d0_2)
    }
    if (value.generations_aggregate is d0_2) {
      writer.d0("generations_aggregate")
      c_2.e(c_2.b(c_2.c(Generations_aggregate_bool_exp_InputAdapter,
          false))).g(writer, customScalarAdapters, value.generations_aggregate as d0_2)
    }
    if (value.id is d0_2) {
      writer.d0("id")
      GraphqlHelpers.uuidComparison(Uuid_comparison_exp_InputAdapter, false).g(writer, customScalarAdapters, value.id as d0_2)
    }
    // Here image_height goes through an integer comparison adapter, while the field of the same
    // name in the avg order-by adapter goes through Order_by_ResponseAdapter. The key text is
    // identical in both objects, but the value shapes differ.
    if (value.image_height is d0_2) {
      writer.d0("image_height")
      GraphqlHelpers.intComparison(Int_comparison_exp_InputAdapter, false).g(writer, customScalarAdapters, value.image_height as d0_2)
    }
    if (value.image_prompts_on_generations is d0_2) {
      writer.d0("image_prompts_on_generations")
      c_2.e(c_2.b(c_2.c(Image_prompts_on_generations_bool_exp_InputAdapter,
          false))).g(writer, customScalarAdapters, value.image_prompts_on_generations as d0_2)
    }
    if (value.image_prompts_on_generations_aggregate is d0_2) {
      writer.d0("image_prompts_on_generations_aggregate")
      c_2.e(c_2.b(c_2.c(Image_prompts_on_generations_aggregate_bool_exp_InputAdapter,
          false))).g(writer, customScalarAdapters, value.image_prompts_on_generations_aggregate as d0_2)
    }
    if (value.image_width is d0_2) {
      writer.d0("image_width")
      GraphqlHelpers.intComparison(Int_comparison_exp_InputAdapter, false).g(writer, customScalarAdapters, value.image_width as d0_2)
    }
    if (value.label is d0_2) {
      writer.d0("label")
      GraphqlHelpers.stringComparison(String_comparison_exp_InputAdapter, false).g(writer, customScalarAdapters, value.label as d0_2)
    }
    if (value.likeCount is d0_2) {
      writer.d0("likeCount")
      GraphqlHelpers.intComparison(Int_comparison_exp_InputAdapter, false).g(writer, customScalarAdapters, value.likeCount as d0_2)
    }
    if (value.medium is d0_2) {
      writer.d0("medium")
      GraphqlHelpers.stringComparison(String_comparison_exp_InputAdapter, false).g(writer, customScalarAdapters, value.medium as d0_2)
    }
    // The motion and threeD URL columns, including their FromAssetUrls variants, are all plain
    // string comparisons, so they write the same operator-object shape as label.
    if (value.motionGIFURL is d0_2) {
      writer.d0("motionGIFURL")
      GraphqlHelpers.stringComparison(String_comparison_exp_InputAdapter, false).g(writer, customScalarAdapters, value.motionGIFURL as d0_2)
    }
    if (value.motionMP4URL is d0_2) {
      writer.d0("motionMP4URL")
      GraphqlHelpers.stringComparison(String_comparison_exp_InputAdapter, false).g(writer, customScalarAdapters, value.motionMP4URL as d0_2)
    }
    if (value.motionMp4UrlFromAssetUrls is d0_2) {
      writer.d0("motionMp4UrlFromAssetUrls")
      GraphqlHelpers.stringComparison(String_comparison_exp_InputAdapter, false).g(writer, customScalarAdapters, value.motionMp4UrlFromAssetUrls as d0_2)
    }
    if (value.nobgId is d0_2) {
      writer.d0("nobgId")
      GraphqlHelpers.uuidComparison(Uuid_comparison_exp_InputAdapter, false).g(writer, customScalarAdapters, value.nobgId as d0_2)
    }
    // nsfw and public are the only keys that use GraphqlHelpers.booleanComparisonWithFlag.
    if (value.nsfw is d0_2) {
      writer.d0("nsfw")
      GraphqlHelpers.booleanComparisonWithFlag(Boolean_comparison_exp_InputAdapter, false).g(writer, customScalarAdapters, value.nsfw as d0_2)
    }
    // The property needs backticks because public is a Kotlin keyword, but the JSON key is written
    // as the plain word public.
    if (value.`public` is d0_2) {
      writer.d0("public")
      GraphqlHelpers.booleanComparisonWithFlag(Boolean_comparison_exp_InputAdapter, false).g(writer, customScalarAdapters, value.`public` as d0_2)
    }
    if (value.role is d0_2) {
      writer.d0("role")
      GraphqlHelpers.stringComparison(String_comparison_exp_InputAdapter, false).g(writer, customScalarAdapters, value.role as d0_2)
    }
    // team and user take filters on other tables through GraphqlHelpers.teamsFilter and
    // GraphqlHelpers.usersFilter. Their id columns are compared differently: teamId as a bigint
    // and userId as a UUID.
    if (value.team is d0_2) {
      writer.d0("team")
      GraphqlHelpers.teamsFilter(Teams_bool_exp_InputAdapter, false).g(writer, customScalarAdapters, value.team as d0_2)
    }
    // teamId is compared through GraphqlHelpers.bigintComparison, unlike the other id columns
    // here, which use the UUID comparison.
    if (value.teamId is d0_2) {
      writer.d0("teamId")
      GraphqlHelpers.bigintComparison(Bigint_comparison_exp_InputAdapter, false).g(writer, customScalarAdapters, value.teamId as d0_2)
    }
    if (value.threeDUrl is d0_2) {
      writer.d0("threeDUrl")
      GraphqlHelpers.stringComparison(String_comparison_exp_InputAdapter, false).g(writer, customScalarAdapters, value.threeDUrl as d0_2)
    }
    if (value.threeDUrlFromAssetUrls is d0_2) {
      writer.d0("threeDUrlFromAssetUrls")
      GraphqlHelpers.stringComparison(String_comparison_exp_InputAdapter, false).g(writer, customScalarAdapters, value.threeDUrlFromAssetUrls as d0_2)
    }
    if (value.thumbnailURL is d0_2) {
      writer.d0("thumbnailURL")
      GraphqlHelpers.stringComparison(String_comparison_exp_InputAdapter, false).g(writer, customScalarAdapters, value.thumbnailURL as d0_2)
    }
    // trendingScore is the only column written through GraphqlHelpers.float8Comparison.
    if (value.trendingScore is d0_2) {
      writer.d0("trendingScore")
      GraphqlHelpers.float8Comparison(Float8_comparison_exp_InputAdapter, false).g(writer, customScalarAdapters, value.trendingScore as d0_2)
    }
    if (value.updatedAt is d0_2) {
      writer.d0("updatedAt")
      GraphqlHelpers.timestampComparison(Timestamp_comparison_exp_InputAdapter, false).g(writer, customScalarAdapters, value.updatedAt as d0_2)
    }
    if (value.url is d0_2) {
      writer.d0("url")
      GraphqlHelpers.stringComparison(String_comparison_exp_InputAdapter, false).g(writer, customScalarAdapters, value.url as d0_2)
    }
    if (value.urlFromAssetUrls is d0_2) {
      writer.d0("urlFromAssetUrls")
      GraphqlHelpers.stringComparison(String_comparison_exp_InputAdapter, false).g(writer, customScalarAdapters, value.urlFromAssetUrls as d0_2)
    }
    // urls names another table and uses the c_2 chain with
    // Generated_image_urls_bool_exp_InputAdapter, unlike the url string columns just above it.
    if (value.urls is d0_2) {
      writer.d0("urls")
      c_2.e(c_2.b(c_2.c(Generated_image_urls_bool_exp_InputAdapter,
          false))).g(writer, customScalarAdapters, value.urls as d0_2)
    }
    if (value.user is d0_2) {
      writer.d0("user")
      GraphqlHelpers.usersFilter(Users_bool_exp_InputAdapter, false).g(writer, customScalarAdapters, value.user as d0_2)
    }
    if (value.userId is d0_2) {
      writer.d0("userId")
      GraphqlHelpers.uuidComparison(Uuid_comparison_exp_InputAdapter, false).g(writer, customScalarAdapters, value.userId as d0_2)
    }
    if (value.user_liked_generated_images is d0_2) {
      writer.d0("user_liked_generated_images")
      c_2.e(c_2.b(c_2.c(User_liked_generated_images_bool_exp_InputAdapter,
          false))).g(writer, customScalarAdapters, value.user_liked_generated_images as d0_2)
    }
    if (value.user_liked_generated_images_aggregate is d0_2) {
      writer.d0("user_liked_generated_images_aggregate")
      c_2.e(c_2.b(c_2.c(User_liked_generated_images_aggregate_bool_exp_InputAdapter,
          false))).g(writer, customScalarAdapters, value.user_liked_generated_images_aggregate as d0_2)
    }
    // user_loras and its _aggregate sibling are the last keys written, so any field added after
    // them appears last in the output object.
    if (value.user_loras is d0_2) {
      writer.d0("user_loras")
      c_2.e(c_2.b(c_2.c(User_loras_bool_exp_InputAdapter,
          false))).g(writer, customScalarAdapters, value.user_loras as d0_2)
    }
    if (value.user_loras_aggregate is d0_2) {
      writer.d0("user_loras_aggregate")
      c_2.e(c_2.b(c_2.c(User_loras_aggregate_bool_exp_InputAdapter,
          false))).g(writer, customScalarAdapters, value.user_loras_aggregate as d0_2)
    }
  }
}
