/*
 * Serializes a Generated_images_order_by input value into GraphQL JSON and refuses to read one
 * back. toJson checks the fields in a fixed order. For each field holding Optional.Present, it
 * writes the key and hands the value to an adapter chain. Scalar ordering fields go through
 * Order_by_ResponseAdapter. Fields that are themselves input objects go through their own
 * InputAdapter wrapped in obj(), which adds the nested braces. toJson emits only names and values,
 * so the writer must already be inside an open object when it is called.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_images_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional.Absent

/**
 * Holds no fields, so one shared instance serves every call and its output depends only on the
 * value passed in.
 */
public object Generated_images_order_by_InputAdapter :
    Adapter<Generated_images_order_by> {
  /**
   * Input objects are only ever sent, never parsed from a response, so any call fails at once with
   * IllegalStateException rather than returning a partly filled value.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_images_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * An Absent field writes nothing, so its key is left out entirely. Present(null) still writes
   * the key followed by a JSON null, because nullable() handles the null. For example, with
   * createdAt = Present(x), id = Present(null) and every other field Absent, the output is the
   * createdAt pair and then "id": null. Keys always appear in this method's order. An all-Absent
   * value writes no keys, which leaves an empty object.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_images_order_by,
  ) {
    // The is Present check decides whether the key appears at all; present() in the chain then
    // unwraps the Optional to reach the wrapped value.
    if (value.assetURL is Present) {
      writer.name("assetURL")
      // The chain runs outside-in: present() unwraps the Optional, nullable() writes null or
      // delegates, and Order_by_ResponseAdapter writes the ordering value itself.
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.assetURL)
    }

    if (value.collection_images_aggregate is Present) {
      writer.name("collection_images_aggregate")
      // obj() wraps the nested adapter so its keys are written inside their own braces under this
      // name; without it they would spill into this object.
      Collection_image_aggregate_order_by_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.collection_images_aggregate)
    }

    if (value.createdAt is Present) {
      writer.name("createdAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.createdAt)
    }

    if (value.custom_models_aggregate is Present) {
      writer.name("custom_models_aggregate")
      Custom_models_aggregate_order_by_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.custom_models_aggregate)
    }

    if (value.dataset_images_aggregate is Present) {
      writer.name("dataset_images_aggregate")
      Dataset_images_aggregate_order_by_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.dataset_images_aggregate)
    }

    if (value.feedback_aggregate is Present) {
      writer.name("feedback_aggregate")
      Generated_image_feedback_aggregate_order_by_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.feedback_aggregate)
    }

    if (value.generated_image_categories_aggregate is Present) {
      writer.name("generated_image_categories_aggregate")
      Generated_image_category_aggregate_order_by_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.generated_image_categories_aggregate)
    }

    if (value.generated_image_moderation is Present) {
      writer.name("generated_image_moderation")
      Generated_image_moderation_order_by_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.generated_image_moderation)
    }

    if (value.generated_image_variation_generics_aggregate is Present) {
      writer.name("generated_image_variation_generics_aggregate")
      Generated_image_variation_generic_aggregate_order_by_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.generated_image_variation_generics_aggregate)
    }

    if (value.generated_image_variation_motion_aggregate is Present) {
      writer.name("generated_image_variation_motion_aggregate")
      Generated_image_variation_motion_aggregate_order_by_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.generated_image_variation_motion_aggregate)
    }

    if (value.generated_image_variation_nobg is Present) {
      writer.name("generated_image_variation_nobg")
      Generated_image_variation_nobgs_order_by_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.generated_image_variation_nobg)
    }

    if (value.generated_image_variation_unzooms_aggregate is Present) {
      writer.name("generated_image_variation_unzooms_aggregate")
      Generated_image_variation_unzoom_aggregate_order_by_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.generated_image_variation_unzooms_aggregate)
    }

    if (value.generated_image_variation_upscales_aggregate is Present) {
      writer.name("generated_image_variation_upscales_aggregate")
      Generated_image_variation_upscales_aggregate_order_by_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.generated_image_variation_upscales_aggregate)
    }

    if (value.generation is Present) {
      writer.name("generation")
      // The nested generation object follows the same Present rule inside its own adapter, so only
      // the keys set on it appear within its braces.
      Generations_order_by_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.generation)
    }

    if (value.generationId is Present) {
      writer.name("generationId")
      // generationId is a plain scalar column, so it is ordered directly through
      // Order_by_ResponseAdapter, unlike the nested generation object above.
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.generationId)
    }

    if (value.generation_context_images_aggregate is Present) {
      writer.name("generation_context_images_aggregate")
      Generation_context_images_aggregate_order_by_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.generation_context_images_aggregate)
    }

    if (value.generation_controlnets_aggregate is Present) {
      writer.name("generation_controlnets_aggregate")
      Generation_alriren_aggregate_order_by_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.generation_controlnets_aggregate)
    }

    if (value.generations_aggregate is Present) {
      writer.name("generations_aggregate")
      Generations_aggregate_order_by_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.generations_aggregate)
    }

    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.id)
    }

    if (value.image_height is Present) {
      writer.name("image_height")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.image_height)
    }

    if (value.image_prompts_on_generations_aggregate is Present) {
      writer.name("image_prompts_on_generations_aggregate")
      Image_prompts_on_generations_aggregate_order_by_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.image_prompts_on_generations_aggregate)
    }

    if (value.image_width is Present) {
      writer.name("image_width")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.image_width)
    }

    if (value.likeCount is Present) {
      writer.name("likeCount")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.likeCount)
    }

    if (value.motionGIFURL is Present) {
      writer.name("motionGIFURL")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.motionGIFURL)
    }

    if (value.motionMP4URL is Present) {
      writer.name("motionMP4URL")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.motionMP4URL)
    }

    if (value.motionMp4UrlFromAssetUrls is Present) {
      writer.name("motionMp4UrlFromAssetUrls")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.motionMp4UrlFromAssetUrls)
    }

    if (value.nobgId is Present) {
      writer.name("nobgId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.nobgId)
    }

    if (value.nsfw is Present) {
      writer.name("nsfw")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.nsfw)
    }

    if (value.public is Present) {
      writer.name("public")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.public)
    }

    if (value.team is Present) {
      writer.name("team")
      // team is an input object and so takes the obj() path, while teamId below is a scalar and
      // goes through Order_by_ResponseAdapter.
      Teams_order_by_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.team)
    }

    if (value.teamId is Present) {
      writer.name("teamId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.teamId)
    }

    if (value.threeDUrl is Present) {
      writer.name("threeDUrl")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.threeDUrl)
    }

    if (value.threeDUrlFromAssetUrls is Present) {
      writer.name("threeDUrlFromAssetUrls")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.threeDUrlFromAssetUrls)
    }

    if (value.thumbnailURL is Present) {
      writer.name("thumbnailURL")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.thumbnailURL)
    }

    if (value.trendingScore is Present) {
      writer.name("trendingScore")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.trendingScore)
    }

    if (value.updatedAt is Present) {
      writer.name("updatedAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.updatedAt)
    }

    if (value.url is Present) {
      writer.name("url")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.url)
    }

    if (value.urlFromAssetUrls is Present) {
      writer.name("urlFromAssetUrls")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.urlFromAssetUrls)
    }

    if (value.urls is Present) {
      writer.name("urls")
      // Unlike url and urlFromAssetUrls above, urls is an input object, so it is written as a
      // nested object rather than as a single ordering value.
      Generated_image_urls_order_by_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.urls)
    }

    if (value.user is Present) {
      writer.name("user")
      Users_order_by_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.user)
    }

    if (value.userId is Present) {
      writer.name("userId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.userId)
    }

    if (value.user_liked_generated_images_aggregate is Present) {
      writer.name("user_liked_generated_images_aggregate")
      User_liked_generated_images_aggregate_order_by_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.user_liked_generated_images_aggregate)
    }

    if (value.user_loras_aggregate is Present) {
      writer.name("user_loras_aggregate")
      // This is the last key written. Nothing closes the object here; whoever opened it ends it
      // after toJson returns.
      User_loras_aggregate_order_by_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.user_loras_aggregate)
    }
  }
}
