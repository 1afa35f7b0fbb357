/*
 * Serializes a Generated_images_insert_input into the name/value pairs of a JSON object for a
 * GraphQL request, and rejects any attempt to read one back. toJson checks every optional property
 * in a fixed order. Scalar properties go through Apollo's nullable scalar adapters. Relation
 * properties are handed to other input adapters wrapped in obj(false), so nested inputs recurse
 * into their own toJson. The object holds no state between calls, so one instance serves every
 * request.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_images_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional.Present

object Generated_images_insert_input_InputAdapter : Adapter<Generated_images_insert_input> {
  /**
   * Input objects are only sent from client to server, so reading one is treated as an error:
   * every call throws IllegalStateException without touching the reader.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generated_images_insert_input = throw IllegalStateException("Input type used in output position")

  /**
   * Writes only name/value pairs and never opens or closes an object, so the caller must already
   * have begun a JSON object, as obj() does around the nested adapters below. Keys come out in the
   * order of the checks, and a property left Absent produces nothing at all.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_images_insert_input,
  ) {
    // An Optional has three outcomes here: Optional.Absent skips both name and value, so the key
    // is missing from the JSON; Present(null) writes "access": null; Present("x") writes "access":
    // "x". The is-check also smart-casts the property to Optional.Present, which is the type the
    // present() adapter takes.
    if (value.access is Optional.Present) {
      writer.name("access")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.access)
    }
    if (value.assetURL is Optional.Present) {
      writer.name("assetURL")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.assetURL)
    }
    if (value.collection_images is Optional.Present) {
      writer.name("collection_images")
      // The adapters are applied inside out. obj(false) wraps the nested input adapter in braces.
      // nullable() writes a null relation as JSON null, so null never reaches the nested adapter.
      // present() unwraps the Optional.Present. With false, the nested object is streamed straight
      // to the writer rather than buffered first. The same chain serves every relation field
      // below.
      Collection_image_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.collection_images)
    }
    if (value.content_type is Optional.Present) {
      writer.name("content_type")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.content_type)
    }
    if (value.createdAt is Optional.Present) {
      writer.name("createdAt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.custom_models is Optional.Present) {
      writer.name("custom_models")
      Custom_models_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.custom_models)
    }
    if (value.dataset_images is Optional.Present) {
      writer.name("dataset_images")
      Dataset_images_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.dataset_images)
    }
    if (value.feedback is Optional.Present) {
      writer.name("feedback")
      Generated_image_feedback_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.feedback)
    }
    if (value.generated_image_categories is Optional.Present) {
      writer.name("generated_image_categories")
      Generated_image_category_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generated_image_categories)
    }
    if (value.generated_image_moderation is Optional.Present) {
      writer.name("generated_image_moderation")
      // Object and array relations go through the same obj() chain, so each appears as one JSON
      // object under its key; only the nested adapter differs.
      Generated_image_moderation_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generated_image_moderation)
    }
    if (value.generated_image_variation_generics is Optional.Present) {
      writer.name("generated_image_variation_generics")
      Generated_image_variation_generic_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generated_image_variation_generics)
    }
    if (value.generated_image_variation_motion is Optional.Present) {
      writer.name("generated_image_variation_motion")
      Generated_image_variation_motion_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generated_image_variation_motion)
    }
    if (value.generated_image_variation_nobg is Optional.Present) {
      writer.name("generated_image_variation_nobg")
      Generated_image_variation_nobgs_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generated_image_variation_nobg)
    }
    if (value.generated_image_variation_unzooms is Optional.Present) {
      writer.name("generated_image_variation_unzooms")
      Generated_image_variation_unzoom_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generated_image_variation_unzooms)
    }
    if (value.generated_image_variation_upscales is Optional.Present) {
      writer.name("generated_image_variation_upscales")
      Generated_image_variation_upscales_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generated_image_variation_upscales)
    }
    if (value.generation is Optional.Present) {
      writer.name("generation")
      Generations_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generation)
    }
    // generationId is written as a plain string, independently of the generation relation above;
    // if both are Present, both keys are emitted and nothing here checks that they agree.
    if (value.generationId is Optional.Present) {
      writer.name("generationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.generationId)
    }
    if (value.generation_context_images is Optional.Present) {
      writer.name("generation_context_images")
      Generation_context_images_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generation_context_images)
    }
    if (value.generation_controlnets is Optional.Present) {
      writer.name("generation_controlnets")
      Generation_alriren_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generation_controlnets)
    }
    if (value.generations is Optional.Present) {
      writer.name("generations")
      Generations_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generations)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.image_height is Optional.Present) {
      writer.name("image_height")
      // Int fields use NullableIntAdapter, so Present(512) is written as the JSON number 512 and
      // Present(null) as null. image_width and likeCount follow the same rule.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.image_height)
    }
    if (value.image_prompts_on_generations is Optional.Present) {
      writer.name("image_prompts_on_generations")
      Image_prompts_on_generations_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.image_prompts_on_generations)
    }
    if (value.image_width is Optional.Present) {
      writer.name("image_width")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.image_width)
    }
    if (value.label is Optional.Present) {
      writer.name("label")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.label)
    }
    if (value.likeCount is Optional.Present) {
      writer.name("likeCount")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.likeCount)
    }
    if (value.medium is Optional.Present) {
      writer.name("medium")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.medium)
    }
    if (value.motionGIFURL is Optional.Present) {
      writer.name("motionGIFURL")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.motionGIFURL)
    }
    if (value.motionMP4URL is Optional.Present) {
      writer.name("motionMP4URL")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.motionMP4URL)
    }
    if (value.nobgId is Optional.Present) {
      writer.name("nobgId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.nobgId)
    }
    if (value.nsfw is Optional.Present) {
      writer.name("nsfw")
      // Booleans are written as JSON true or false. Present(false) still emits the key, so false
      // is sent explicitly rather than left out.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.nsfw)
    }
    if (value.public is Optional.Present) {
      writer.name("public")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.public)
    }
    if (value.role is Optional.Present) {
      writer.name("role")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.role)
    }
    if (value.team is Optional.Present) {
      writer.name("team")
      Teams_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.team)
    }
    if (value.teamId is Optional.Present) {
      writer.name("teamId")
      // teamId goes through NullableDoubleAdapter, so a Present value is written as a JSON number.
      // The Kotlin type of the property decides the adapter, not the key name.
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.teamId)
    }
    if (value.threeDUrl is Optional.Present) {
      writer.name("threeDUrl")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.threeDUrl)
    }
    if (value.thumbnailURL is Optional.Present) {
      writer.name("thumbnailURL")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.thumbnailURL)
    }
    if (value.trendingScore is Optional.Present) {
      writer.name("trendingScore")
      // trendingScore is also a double and is written the same way as teamId.
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.trendingScore)
    }
    if (value.updatedAt is Optional.Present) {
      writer.name("updatedAt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.updatedAt)
    }
    if (value.url is Optional.Present) {
      writer.name("url")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.url)
    }
    if (value.urls is Optional.Present) {
      writer.name("urls")
      Generated_image_urls_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.urls)
    }
    if (value.user is Optional.Present) {
      writer.name("user")
      Users_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.user)
    }
    if (value.userId is Optional.Present) {
      writer.name("userId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.userId)
    }
    if (value.user_liked_generated_images is Optional.Present) {
      writer.name("user_liked_generated_images")
      User_liked_generated_images_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.user_liked_generated_images)
    }
    if (value.user_loras is Optional.Present) {
      writer.name("user_loras")
      // This is the last check. The method then returns with the object still open, leaving
      // endObject to the caller. A value with every property Absent contributes no keys, giving {}
      // once the caller closes it.
      User_loras_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.user_loras)
    }
  }
}
