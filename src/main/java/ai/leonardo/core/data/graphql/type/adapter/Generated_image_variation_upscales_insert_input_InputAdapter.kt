package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_upscales_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * input type for inserting data into table "generated_image_variation_upscales"
 */
public object Generated_image_variation_upscales_insert_input_InputAdapter :
    Adapter<Generated_image_variation_upscales_insert_input> {
  /**
   * Insert input is write-only. Reading it from a response throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_variation_upscales_insert_input = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_upscales_insert_input,
  ) {
    // Only fields holding a Present are written. Any other value omits the key, so a column left out
    // of the insert is never sent.
    if (value.createdAt is Present) {
      writer.name("createdAt")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.createdAt)
    }
    if (value.generatedImageId is Present) {
      writer.name("generatedImageId")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.generatedImageId)
    }
    // Related rows are written through the obj_rel and arr_rel insert adapters as nested input
    // objects. They are not written as bare ids.
    if (value.generated_image is Present) {
      writer.name("generated_image")
      Generated_images_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generated_image)
    }
    if (value.generated_image_variation_nobg is Present) {
      writer.name("generated_image_variation_nobg")
      Generated_image_variation_nobgs_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generated_image_variation_nobg)
    }
    if (value.generated_image_variation_unzoom is Present) {
      writer.name("generated_image_variation_unzoom")
      Generated_image_variation_unzoom_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generated_image_variation_unzoom)
    }
    if (value.generations is Present) {
      writer.name("generations")
      Generations_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generations)
    }
    // guidanceScale and initStrength share NullableDoubleAdapter. inferenceSteps uses NullableIntAdapter and
    // ignoreNegativePrompt uses NullableBooleanAdapter, so a type change must swap the member here.
    if (value.guidanceScale is Present) {
      writer.name("guidanceScale")
      NullableDoubleAdapter.present().toJson(writer,
          customScalarAdapters, value.guidanceScale)
    }
    if (value.id is Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.id)
    }
    if (value.ignoreNegativePrompt is Present) {
      writer.name("ignoreNegativePrompt")
      NullableBooleanAdapter.present().toJson(writer,
          customScalarAdapters, value.ignoreNegativePrompt)
    }
    if (value.inferenceSteps is Present) {
      writer.name("inferenceSteps")
      NullableIntAdapter.present().toJson(writer,
          customScalarAdapters, value.inferenceSteps)
    }
    if (value.initStrength is Present) {
      writer.name("initStrength")
      NullableDoubleAdapter.present().toJson(writer,
          customScalarAdapters, value.initStrength)
    }
    if (value.nobgId is Present) {
      writer.name("nobgId")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.nobgId)
    }
    // status is written with the same NullableStringAdapter adapter as the id, timestamp and url columns, not with
    // a job-status adapter.
    if (value.status is Present) {
      writer.name("status")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.status)
    }
    if (value.unzoomId is Present) {
      writer.name("unzoomId")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.unzoomId)
    }
    if (value.updatedAt is Present) {
      writer.name("updatedAt")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.updatedAt)
    }
    if (value.url is Present) {
      writer.name("url")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.url)
    }
  }
}
