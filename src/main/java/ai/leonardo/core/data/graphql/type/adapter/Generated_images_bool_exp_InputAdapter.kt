/*
 * Serializes a Generated_images_bool_exp filter into one JSON object for a query argument. It
 * writes one key for each field that holds a Present, in the fixed order of the if blocks in toJson.
 * Each key picks an adapter that matches its kind: scalar columns use comparison-expression
 * adapters, keys that name other tables use that table's bool_exp adapter, and _and, _or and _not
 * loop back into this same object so filters can nest. The same writer and customScalarAdapters
 * are passed through every nested call. Parsing is refused, so the object serves only the outgoing
 * direction.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_images_bool_exp
import app.graphql.GraphqlHelpers
import app.query.QueryFactory
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object Generated_images_bool_exp_InputAdapter : Adapter<Generated_images_bool_exp> {
  /**
   * Always throws via GraphqlHelpers.illegalStateFor with the message that an input type was used
   * in output position, so no value can be read from JSON here.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generated_images_bool_exp = throw IllegalStateException("Input type used in output position")

  /**
   * Keys are written in the order of the checks below, not in the order the fields were set, and
   * fields that are not Present produce nothing. For example, a filter with only id and _and set
   * yields exactly the keys _and and then id. Each key name goes to writer.d0 just before that
   * value's adapter writes, so the two calls must stay next to each other for every name to line
   * up with its value.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_images_bool_exp,
  ) {
    // _and wraps this adapter in DoubleAdapter, then StringAdapter, IntAdapter and AnyAdapter, which is one layer more than
    // single-table keys such as collection_images use. Because the innermost adapter is this
    // object, each nested filter re-enters toJson, and the recursion goes as deep as the value is
    // nested.
    if (value._and is Present) {
      writer.name("_and")
      ((((this@Generated_images_bool_exp_InputAdapter).obj(false)).list()).nullable()).present().toJson(writer, customScalarAdapters, value._and)
    }
    // _not reuses this adapter through GraphqlHelpers.generatedImagesFilter rather than the c_2
    // chain, so a negated filter is written under the same per-key rules as the outer one.
    if (value._not is Present) {
      writer.name("_not")
      GraphqlHelpers.generatedImagesFilter(this@Generated_images_bool_exp_InputAdapter, false).toJson(writer, customScalarAdapters, value._not)
    }
    // _or is built with the same chain as _and, so both keys accept the same value shape and write
    // nested filters the same way.
    if (value._or is Present) {
      writer.name("_or")
      ((((this@Generated_images_bool_exp_InputAdapter).obj(false)).list()).nullable()).present().toJson(writer, customScalarAdapters, value._or)
    }
    // String columns such as access all share GraphqlHelpers.stringComparison over
    // String_comparison_exp_InputAdapter. The same pairing repeats for assetURL, content_type,
    // label, medium, role and the URL columns further down.
    if (value.access is Present) {
      writer.name("access")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.access)
    }
    if (value.assetURL is Present) {
      writer.name("assetURL")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.assetURL)
    }
    // Keys that name other tables often come in pairs. The plain key takes that table's bool_exp
    // adapter, while the _aggregate key that follows takes a separate aggregate_bool_exp adapter,
    // so the two adapters must not be swapped.
    if (value.collection_images is Present) {
      writer.name("collection_images")
      Collection_image_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.collection_images)
    }
    if (value.collection_images_aggregate is Present) {
      writer.name("collection_images_aggregate")
      Collection_image_aggregate_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.collection_images_aggregate)
    }
    if (value.content_type is Present) {
      writer.name("content_type")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.content_type)
    }
    // Timestamp columns go through GraphqlHelpers.timestampComparison, and updatedAt near the end
    // uses the same helper and adapter.
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.createdAt)
    }
    // custom_models is built by QueryFactory.buildCustomModelsFilter, while its _aggregate sibling
    // uses the c_2 chain, so the two keys come from different helpers around different adapters.
    if (value.custom_models is Present) {
      writer.name("custom_models")
      Custom_models_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.custom_models)
    }
    if (value.custom_models_aggregate is Present) {
      writer.name("custom_models_aggregate")
      Custom_models_aggregate_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.custom_models_aggregate)
    }
    if (value.dataset_images is Present) {
      writer.name("dataset_images")
      Dataset_images_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.dataset_images)
    }
    if (value.dataset_images_aggregate is Present) {
      writer.name("dataset_images_aggregate")
      Dataset_images_aggregate_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.dataset_images_aggregate)
    }
    // feedback is paired with its aggregate counterpart on the next key. Like every nested adapter
    // in this object, both pass false as the second argument of DoubleAdapter.
    if (value.feedback is Present) {
      writer.name("feedback")
      Generated_image_feedback_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.feedback)
    }
    if (value.feedback_aggregate is Present) {
      writer.name("feedback_aggregate")
      Generated_image_feedback_aggregate_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.feedback_aggregate)
    }
    if (value.generated_image_categories is Present) {
      writer.name("generated_image_categories")
      Generated_image_category_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generated_image_categories)
    }
    if (value.generated_image_categories_aggregate is Present) {
      writer.name("generated_image_categories_aggregate")
      Generated_image_category_aggregate_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generated_image_categories_aggregate)
    }
    // generated_image_moderation has no _aggregate key, so it takes only the moderation bool_exp
    // adapter.
    if (value.generated_image_moderation is Present) {
      writer.name("generated_image_moderation")
      Generated_image_moderation_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generated_image_moderation)
    }
    if (value.generated_image_variation_generics is Present) {
      writer.name("generated_image_variation_generics")
      Generated_image_variation_generic_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generated_image_variation_generics)
    }
    if (value.generated_image_variation_generics_aggregate is Present) {
      writer.name("generated_image_variation_generics_aggregate")
      Generated_image_variation_generic_aggregate_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generated_image_variation_generics_aggregate)
    }
    if (value.generated_image_variation_motion is Present) {
      writer.name("generated_image_variation_motion")
      Generated_image_variation_motion_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generated_image_variation_motion)
    }
    if (value.generated_image_variation_motion_aggregate is Present) {
      writer.name("generated_image_variation_motion_aggregate")
      Generated_image_variation_motion_aggregate_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generated_image_variation_motion_aggregate)
    }
    // generated_image_variation_nobg has no _aggregate key, and its adapter name uses the plural
    // nobgs while the key does not.
    if (value.generated_image_variation_nobg is Present) {
      writer.name("generated_image_variation_nobg")
      Generated_image_variation_nobgs_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generated_image_variation_nobg)
    }
    if (value.generated_image_variation_unzooms is Present) {
      writer.name("generated_image_variation_unzooms")
      Generated_image_variation_unzoom_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generated_image_variation_unzooms)
    }
    if (value.generated_image_variation_unzooms_aggregate is Present) {
      writer.name("generated_image_variation_unzooms_aggregate")
      Generated_image_variation_unzoom_aggregate_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generated_image_variation_unzooms_aggregate)
    }
    if (value.generated_image_variation_upscales is Present) {
      writer.name("generated_image_variation_upscales")
      Generated_image_variation_upscales_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generated_image_variation_upscales)
    }
    if (value.generated_image_variation_upscales_aggregate is Present) {
      writer.name("generated_image_variation_upscales_aggregate")
      Generated_image_variation_upscales_aggregate_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generated_image_variation_upscales_aggregate)
    }
    // generation and the later generations key both go through QueryFactory.buildGenerationsFilter
    // with Generations_bool_exp_InputAdapter, so changing how one is written changes both.
    if (value.generation is Present) {
      writer.name("generation")
      Generations_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generation)
    }
    // The UUID columns generationId, id, nobgId and userId all use GraphqlHelpers.uuidComparison
    // over Uuid_comparison_exp_InputAdapter.
    if (value.generationId is Present) {
      writer.name("generationId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generationId)
    }
    if (value.generation_context_images is Present) {
      writer.name("generation_context_images")
      Generation_context_images_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generation_context_images)
    }
    if (value.generation_context_images_aggregate is Present) {
      writer.name("generation_context_images_aggregate")
      Generation_context_images_aggregate_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generation_context_images_aggregate)
    }
    if (value.generation_controlnets is Present) {
      writer.name("generation_controlnets")
      Generation_alriren_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generation_controlnets)
    }
    if (value.generation_controlnets_aggregate is Present) {
      writer.name("generation_controlnets_aggregate")
      Generation_alriren_aggregate_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generation_controlnets_aggregate)
    }
    if (value.generations is Present) {
      writer.name("generations")
      Generations_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generations)
    }
    if (value.generations_aggregate is Present) {
      writer.name("generations_aggregate")
      Generations_aggregate_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generations_aggregate)
    }
    if (value.id is Present) {
      writer.name("id")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    // Here image_height goes through an integer comparison adapter, while the field of the same
    // name in the avg order-by adapter goes through Order_by_ResponseAdapter. The key text is
    // identical in both objects, but the value shapes differ.
    if (value.image_height is Present) {
      writer.name("image_height")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.image_height)
    }
    if (value.image_prompts_on_generations is Present) {
      writer.name("image_prompts_on_generations")
      Image_prompts_on_generations_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.image_prompts_on_generations)
    }
    if (value.image_prompts_on_generations_aggregate is Present) {
      writer.name("image_prompts_on_generations_aggregate")
      Image_prompts_on_generations_aggregate_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.image_prompts_on_generations_aggregate)
    }
    if (value.image_width is Present) {
      writer.name("image_width")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.image_width)
    }
    if (value.label is Present) {
      writer.name("label")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.label)
    }
    if (value.likeCount is Present) {
      writer.name("likeCount")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.likeCount)
    }
    if (value.medium is Present) {
      writer.name("medium")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.medium)
    }
    // The motion and threeD URL columns, including their FromAssetUrls variants, are all plain
    // string comparisons, so they write the same operator-object shape as label.
    if (value.motionGIFURL is Present) {
      writer.name("motionGIFURL")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.motionGIFURL)
    }
    if (value.motionMP4URL is Present) {
      writer.name("motionMP4URL")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.motionMP4URL)
    }
    if (value.motionMp4UrlFromAssetUrls is Present) {
      writer.name("motionMp4UrlFromAssetUrls")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.motionMp4UrlFromAssetUrls)
    }
    if (value.nobgId is Present) {
      writer.name("nobgId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.nobgId)
    }
    // nsfw and public are the only keys that use GraphqlHelpers.booleanComparisonWithFlag.
    if (value.nsfw is Present) {
      writer.name("nsfw")
      Boolean_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.nsfw)
    }
    // The property needs backticks because public is a Kotlin keyword, but the JSON key is written
    // as the plain word public.
    if (value.`public` is Present) {
      writer.name("public")
      Boolean_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.`public`)
    }
    if (value.role is Present) {
      writer.name("role")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.role)
    }
    // team and user take filters on other tables through GraphqlHelpers.teamsFilter and
    // GraphqlHelpers.usersFilter. Their id columns are compared differently: teamId as a bigint
    // and userId as a UUID.
    if (value.team is Present) {
      writer.name("team")
      Teams_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.team)
    }
    // teamId is compared through GraphqlHelpers.bigintComparison, unlike the other id columns
    // here, which use the UUID comparison.
    if (value.teamId is Present) {
      writer.name("teamId")
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.teamId)
    }
    if (value.threeDUrl is Present) {
      writer.name("threeDUrl")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.threeDUrl)
    }
    if (value.threeDUrlFromAssetUrls is Present) {
      writer.name("threeDUrlFromAssetUrls")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.threeDUrlFromAssetUrls)
    }
    if (value.thumbnailURL is Present) {
      writer.name("thumbnailURL")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.thumbnailURL)
    }
    // trendingScore is the only column written through GraphqlHelpers.float8Comparison.
    if (value.trendingScore is Present) {
      writer.name("trendingScore")
      Float8_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.trendingScore)
    }
    if (value.updatedAt is Present) {
      writer.name("updatedAt")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.updatedAt)
    }
    if (value.url is Present) {
      writer.name("url")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.url)
    }
    if (value.urlFromAssetUrls is Present) {
      writer.name("urlFromAssetUrls")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.urlFromAssetUrls)
    }
    // urls names another table and uses the c_2 chain with
    // Generated_image_urls_bool_exp_InputAdapter, unlike the url string columns just above it.
    if (value.urls is Present) {
      writer.name("urls")
      Generated_image_urls_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.urls)
    }
    if (value.user is Present) {
      writer.name("user")
      Users_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.user)
    }
    if (value.userId is Present) {
      writer.name("userId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.userId)
    }
    if (value.user_liked_generated_images is Present) {
      writer.name("user_liked_generated_images")
      User_liked_generated_images_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.user_liked_generated_images)
    }
    if (value.user_liked_generated_images_aggregate is Present) {
      writer.name("user_liked_generated_images_aggregate")
      User_liked_generated_images_aggregate_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.user_liked_generated_images_aggregate)
    }
    // user_loras and its _aggregate sibling are the last keys written, so any field added after
    // them appears last in the output object.
    if (value.user_loras is Present) {
      writer.name("user_loras")
      User_loras_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.user_loras)
    }
    if (value.user_loras_aggregate is Present) {
      writer.name("user_loras_aggregate")
      User_loras_aggregate_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.user_loras_aggregate)
    }
  }
}
