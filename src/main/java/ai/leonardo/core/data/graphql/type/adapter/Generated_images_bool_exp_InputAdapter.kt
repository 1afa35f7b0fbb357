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
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.g
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object Generated_images_bool_exp_InputAdapter : a_2<Generated_images_bool_exp> {
  /**
   * Always throws via GraphqlHelpers.illegalStateFor with the message that an input type was used
   * in output position, so no value can be read from JSON here.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2): Generated_images_bool_exp = throw IllegalStateException("Input type used in output position")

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
          this@Generated_images_bool_exp_InputAdapter, false)))).g(writer, customScalarAdapters, value._and)
    }
    // _not reuses this adapter through GraphqlHelpers.generatedImagesFilter rather than the c_2
    // chain, so a negated filter is written under the same per-key rules as the outer one.
    if (value._not is d0_2) {
      writer.d0("_not")
      b2.a_2.q(this@Generated_images_bool_exp_InputAdapter, false).g(writer, customScalarAdapters, value._not)
    }
    // _or is built with the same chain as _and, so both keys accept the same value shape and write
    // nested filters the same way.
    if (value._or is d0_2) {
      writer.d0("_or")
      c_2.e(c_2.b(c_2.a(c_2.c(this@Generated_images_bool_exp_InputAdapter,
          false)))).g(writer, customScalarAdapters, value._or)
    }
    // String columns such as access all share GraphqlHelpers.stringComparison over
    // String_comparison_exp_InputAdapter. The same pairing repeats for assetURL, content_type,
    // label, medium, role and the URL columns further down.
    if (value.access is d0_2) {
      writer.d0("access")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().g(writer, customScalarAdapters, value.access)
    }
    if (value.assetURL is d0_2) {
      writer.d0("assetURL")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().g(writer, customScalarAdapters, value.assetURL)
    }
    // Keys that name other tables often come in pairs. The plain key takes that table's bool_exp
    // adapter, while the _aggregate key that follows takes a separate aggregate_bool_exp adapter,
    // so the two adapters must not be swapped.
    if (value.collection_images is d0_2) {
      writer.d0("collection_images")
      c_2.e(c_2.b(c_2.c(Collection_image_bool_exp_InputAdapter,
          false))).g(writer, customScalarAdapters, value.collection_images)
    }
    if (value.collection_images_aggregate is d0_2) {
      writer.d0("collection_images_aggregate")
      c_2.e(c_2.b(c_2.c(Collection_image_aggregate_bool_exp_InputAdapter,
          false))).g(writer, customScalarAdapters, value.collection_images_aggregate)
    }
    if (value.content_type is d0_2) {
      writer.d0("content_type")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().g(writer, customScalarAdapters, value.content_type)
    }
    // Timestamp columns go through GraphqlHelpers.timestampComparison, and updatedAt near the end
    // uses the same helper and adapter.
    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().g(writer, customScalarAdapters, value.createdAt)
    }
    // custom_models is built by QueryFactory.buildCustomModelsFilter, while its _aggregate sibling
    // uses the c_2 chain, so the two keys come from different helpers around different adapters.
    if (value.custom_models is d0_2) {
      writer.d0("custom_models")
      Custom_models_bool_exp_InputAdapter.obj(false).nullable().present().g(writer, customScalarAdapters, value.custom_models)
    }
    if (value.custom_models_aggregate is d0_2) {
      writer.d0("custom_models_aggregate")
      c_2.e(c_2.b(c_2.c(Custom_models_aggregate_bool_exp_InputAdapter,
          false))).g(writer, customScalarAdapters, value.custom_models_aggregate)
    }
    if (value.dataset_images is d0_2) {
      writer.d0("dataset_images")
      c_2.e(c_2.b(c_2.c(Dataset_images_bool_exp_InputAdapter,
          false))).g(writer, customScalarAdapters, value.dataset_images)
    }
    if (value.dataset_images_aggregate is d0_2) {
      writer.d0("dataset_images_aggregate")
      c_2.e(c_2.b(c_2.c(Dataset_images_aggregate_bool_exp_InputAdapter,
          false))).g(writer, customScalarAdapters, value.dataset_images_aggregate)
    }
    // feedback is paired with its aggregate counterpart on the next key. Like every nested adapter
    // in this object, both pass false as the second argument of c_2.c.
    if (value.feedback is d0_2) {
      writer.d0("feedback")
      c_2.e(c_2.b(c_2.c(Generated_image_feedback_bool_exp_InputAdapter,
          false))).g(writer, customScalarAdapters, value.feedback)
    }
    if (value.feedback_aggregate is d0_2) {
      writer.d0("feedback_aggregate")
      c_2.e(c_2.b(c_2.c(Generated_image_feedback_aggregate_bool_exp_InputAdapter,
          false))).g(writer, customScalarAdapters, value.feedback_aggregate)
    }
    if (value.generated_image_categories is d0_2) {
      writer.d0("generated_image_categories")
      c_2.e(c_2.b(c_2.c(Generated_image_category_bool_exp_InputAdapter,
          false))).g(writer, customScalarAdapters, value.generated_image_categories)
    }
    if (value.generated_image_categories_aggregate is d0_2) {
      writer.d0("generated_image_categories_aggregate")
      c_2.e(c_2.b(c_2.c(Generated_image_category_aggregate_bool_exp_InputAdapter,
          false))).g(writer, customScalarAdapters, value.generated_image_categories_aggregate)
    }
    // generated_image_moderation has no _aggregate key, so it takes only the moderation bool_exp
    // adapter.
    if (value.generated_image_moderation is d0_2) {
      writer.d0("generated_image_moderation")
      c_2.e(c_2.b(c_2.c(Generated_image_moderation_bool_exp_InputAdapter,
          false))).g(writer, customScalarAdapters, value.generated_image_moderation)
    }
    if (value.generated_image_variation_generics is d0_2) {
      writer.d0("generated_image_variation_generics")
      c_2.e(c_2.b(c_2.c(Generated_image_variation_generic_bool_exp_InputAdapter,
          false))).g(writer, customScalarAdapters, value.generated_image_variation_generics)
    }
    if (value.generated_image_variation_generics_aggregate is d0_2) {
      writer.d0("generated_image_variation_generics_aggregate")
      c_2.e(c_2.b(c_2.c(Generated_image_variation_generic_aggregate_bool_exp_InputAdapter,
          false))).g(writer, customScalarAdapters, value.generated_image_variation_generics_aggregate)
    }
    if (value.generated_image_variation_motion is d0_2) {
      writer.d0("generated_image_variation_motion")
      c_2.e(c_2.b(c_2.c(Generated_image_variation_motion_bool_exp_InputAdapter,
          false))).g(writer, customScalarAdapters, value.generated_image_variation_motion)
    }
    if (value.generated_image_variation_motion_aggregate is d0_2) {
      writer.d0("generated_image_variation_motion_aggregate")
      c_2.e(c_2.b(c_2.c(Generated_image_variation_motion_aggregate_bool_exp_InputAdapter,
          false))).g(writer, customScalarAdapters, value.generated_image_variation_motion_aggregate)
    }
    // generated_image_variation_nobg has no _aggregate key, and its adapter name uses the plural
    // nobgs while the key does not.
    if (value.generated_image_variation_nobg is d0_2) {
      writer.d0("generated_image_variation_nobg")
      c_2.e(c_2.b(c_2.c(Generated_image_variation_nobgs_bool_exp_InputAdapter,
          false))).g(writer, customScalarAdapters, value.generated_image_variation_nobg)
    }
    if (value.generated_image_variation_unzooms is d0_2) {
      writer.d0("generated_image_variation_unzooms")
      c_2.e(c_2.b(c_2.c(Generated_image_variation_unzoom_bool_exp_InputAdapter,
          false))).g(writer, customScalarAdapters, value.generated_image_variation_unzooms)
    }
    if (value.generated_image_variation_unzooms_aggregate is d0_2) {
      writer.d0("generated_image_variation_unzooms_aggregate")
      c_2.e(c_2.b(c_2.c(Generated_image_variation_unzoom_aggregate_bool_exp_InputAdapter,
          false))).g(writer, customScalarAdapters, value.generated_image_variation_unzooms_aggregate)
    }
    if (value.generated_image_variation_upscales is d0_2) {
      writer.d0("generated_image_variation_upscales")
      c_2.e(c_2.b(c_2.c(Generated_image_variation_upscales_bool_exp_InputAdapter,
          false))).g(writer, customScalarAdapters, value.generated_image_variation_upscales)
    }
    if (value.generated_image_variation_upscales_aggregate is d0_2) {
      writer.d0("generated_image_variation_upscales_aggregate")
      c_2.e(c_2.b(c_2.c(Generated_image_variation_upscales_aggregate_bool_exp_InputAdapter,
          false))).g(writer, customScalarAdapters, value.generated_image_variation_upscales_aggregate)
    }
    // generation and the later generations key both go through QueryFactory.buildGenerationsFilter
    // with Generations_bool_exp_InputAdapter, so changing how one is written changes both.
    if (value.generation is d0_2) {
      writer.d0("generation")
      Generations_bool_exp_InputAdapter.obj(false).nullable().present().g(writer, customScalarAdapters, value.generation)
    }
    // The UUID columns generationId, id, nobgId and userId all use GraphqlHelpers.uuidComparison
    // over Uuid_comparison_exp_InputAdapter.
    if (value.generationId is d0_2) {
      writer.d0("generationId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().g(writer, customScalarAdapters, value.generationId)
    }
    if (value.generation_context_images is d0_2) {
      writer.d0("generation_context_images")
      c_2.e(c_2.b(c_2.c(Generation_context_images_bool_exp_InputAdapter,
          false))).g(writer, customScalarAdapters, value.generation_context_images)
    }
    if (value.generation_context_images_aggregate is d0_2) {
      writer.d0("generation_context_images_aggregate")
      c_2.e(c_2.b(c_2.c(Generation_context_images_aggregate_bool_exp_InputAdapter,
          false))).g(writer, customScalarAdapters, value.generation_context_images_aggregate)
    }
    if (value.generation_controlnets is d0_2) {
      writer.d0("generation_controlnets")
      c_2.e(c_2.b(c_2.c(Generation_alriren_bool_exp_InputAdapter,
          false))).g(writer, customScalarAdapters, value.generation_controlnets)
    }
    if (value.generation_controlnets_aggregate is d0_2) {
      writer.d0("generation_controlnets_aggregate")
      c_2.e(c_2.b(c_2.c(Generation_alriren_aggregate_bool_exp_InputAdapter,
          false))).g(writer, customScalarAdapters, value.generation_controlnets_aggregate)
    }
    if (value.generations is d0_2) {
      writer.d0("generations")
      Generations_bool_exp_InputAdapter.obj(false).nullable().present().g(writer, customScalarAdapters, value.generations)
    }
    if (value.generations_aggregate is d0_2) {
      writer.d0("generations_aggregate")
      c_2.e(c_2.b(c_2.c(Generations_aggregate_bool_exp_InputAdapter,
          false))).g(writer, customScalarAdapters, value.generations_aggregate)
    }
    if (value.id is d0_2) {
      writer.d0("id")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().g(writer, customScalarAdapters, value.id)
    }
    // Here image_height goes through an integer comparison adapter, while the field of the same
    // name in the avg order-by adapter goes through Order_by_ResponseAdapter. The key text is
    // identical in both objects, but the value shapes differ.
    if (value.image_height is d0_2) {
      writer.d0("image_height")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().g(writer, customScalarAdapters, value.image_height)
    }
    if (value.image_prompts_on_generations is d0_2) {
      writer.d0("image_prompts_on_generations")
      c_2.e(c_2.b(c_2.c(Image_prompts_on_generations_bool_exp_InputAdapter,
          false))).g(writer, customScalarAdapters, value.image_prompts_on_generations)
    }
    if (value.image_prompts_on_generations_aggregate is d0_2) {
      writer.d0("image_prompts_on_generations_aggregate")
      c_2.e(c_2.b(c_2.c(Image_prompts_on_generations_aggregate_bool_exp_InputAdapter,
          false))).g(writer, customScalarAdapters, value.image_prompts_on_generations_aggregate)
    }
    if (value.image_width is d0_2) {
      writer.d0("image_width")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().g(writer, customScalarAdapters, value.image_width)
    }
    if (value.label is d0_2) {
      writer.d0("label")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().g(writer, customScalarAdapters, value.label)
    }
    if (value.likeCount is d0_2) {
      writer.d0("likeCount")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().g(writer, customScalarAdapters, value.likeCount)
    }
    if (value.medium is d0_2) {
      writer.d0("medium")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().g(writer, customScalarAdapters, value.medium)
    }
    // The motion and threeD URL columns, including their FromAssetUrls variants, are all plain
    // string comparisons, so they write the same operator-object shape as label.
    if (value.motionGIFURL is d0_2) {
      writer.d0("motionGIFURL")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().g(writer, customScalarAdapters, value.motionGIFURL)
    }
    if (value.motionMP4URL is d0_2) {
      writer.d0("motionMP4URL")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().g(writer, customScalarAdapters, value.motionMP4URL)
    }
    if (value.motionMp4UrlFromAssetUrls is d0_2) {
      writer.d0("motionMp4UrlFromAssetUrls")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().g(writer, customScalarAdapters, value.motionMp4UrlFromAssetUrls)
    }
    if (value.nobgId is d0_2) {
      writer.d0("nobgId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().g(writer, customScalarAdapters, value.nobgId)
    }
    // nsfw and public are the only keys that use GraphqlHelpers.booleanComparisonWithFlag.
    if (value.nsfw is d0_2) {
      writer.d0("nsfw")
      Boolean_comparison_exp_InputAdapter.obj(false).nullable().present().g(writer, customScalarAdapters, value.nsfw)
    }
    // The property needs backticks because public is a Kotlin keyword, but the JSON key is written
    // as the plain word public.
    if (value.`public` is d0_2) {
      writer.d0("public")
      Boolean_comparison_exp_InputAdapter.obj(false).nullable().present().g(writer, customScalarAdapters, value.`public`)
    }
    if (value.role is d0_2) {
      writer.d0("role")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().g(writer, customScalarAdapters, value.role)
    }
    // team and user take filters on other tables through GraphqlHelpers.teamsFilter and
    // GraphqlHelpers.usersFilter. Their id columns are compared differently: teamId as a bigint
    // and userId as a UUID.
    if (value.team is d0_2) {
      writer.d0("team")
      Teams_bool_exp_InputAdapter.obj(false).nullable().present().g(writer, customScalarAdapters, value.team)
    }
    // teamId is compared through GraphqlHelpers.bigintComparison, unlike the other id columns
    // here, which use the UUID comparison.
    if (value.teamId is d0_2) {
      writer.d0("teamId")
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().g(writer, customScalarAdapters, value.teamId)
    }
    if (value.threeDUrl is d0_2) {
      writer.d0("threeDUrl")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().g(writer, customScalarAdapters, value.threeDUrl)
    }
    if (value.threeDUrlFromAssetUrls is d0_2) {
      writer.d0("threeDUrlFromAssetUrls")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().g(writer, customScalarAdapters, value.threeDUrlFromAssetUrls)
    }
    if (value.thumbnailURL is d0_2) {
      writer.d0("thumbnailURL")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().g(writer, customScalarAdapters, value.thumbnailURL)
    }
    // trendingScore is the only column written through GraphqlHelpers.float8Comparison.
    if (value.trendingScore is d0_2) {
      writer.d0("trendingScore")
      Float8_comparison_exp_InputAdapter.obj(false).nullable().present().g(writer, customScalarAdapters, value.trendingScore)
    }
    if (value.updatedAt is d0_2) {
      writer.d0("updatedAt")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().g(writer, customScalarAdapters, value.updatedAt)
    }
    if (value.url is d0_2) {
      writer.d0("url")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().g(writer, customScalarAdapters, value.url)
    }
    if (value.urlFromAssetUrls is d0_2) {
      writer.d0("urlFromAssetUrls")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().g(writer, customScalarAdapters, value.urlFromAssetUrls)
    }
    // urls names another table and uses the c_2 chain with
    // Generated_image_urls_bool_exp_InputAdapter, unlike the url string columns just above it.
    if (value.urls is d0_2) {
      writer.d0("urls")
      c_2.e(c_2.b(c_2.c(Generated_image_urls_bool_exp_InputAdapter,
          false))).g(writer, customScalarAdapters, value.urls)
    }
    if (value.user is d0_2) {
      writer.d0("user")
      Users_bool_exp_InputAdapter.obj(false).nullable().present().g(writer, customScalarAdapters, value.user)
    }
    if (value.userId is d0_2) {
      writer.d0("userId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().g(writer, customScalarAdapters, value.userId)
    }
    if (value.user_liked_generated_images is d0_2) {
      writer.d0("user_liked_generated_images")
      c_2.e(c_2.b(c_2.c(User_liked_generated_images_bool_exp_InputAdapter,
          false))).g(writer, customScalarAdapters, value.user_liked_generated_images)
    }
    if (value.user_liked_generated_images_aggregate is d0_2) {
      writer.d0("user_liked_generated_images_aggregate")
      c_2.e(c_2.b(c_2.c(User_liked_generated_images_aggregate_bool_exp_InputAdapter,
          false))).g(writer, customScalarAdapters, value.user_liked_generated_images_aggregate)
    }
    // user_loras and its _aggregate sibling are the last keys written, so any field added after
    // them appears last in the output object.
    if (value.user_loras is d0_2) {
      writer.d0("user_loras")
      c_2.e(c_2.b(c_2.c(User_loras_bool_exp_InputAdapter,
          false))).g(writer, customScalarAdapters, value.user_loras)
    }
    if (value.user_loras_aggregate is d0_2) {
      writer.d0("user_loras_aggregate")
      c_2.e(c_2.b(c_2.c(User_loras_aggregate_bool_exp_InputAdapter,
          false))).g(writer, customScalarAdapters, value.user_loras_aggregate)
    }
  }
}
