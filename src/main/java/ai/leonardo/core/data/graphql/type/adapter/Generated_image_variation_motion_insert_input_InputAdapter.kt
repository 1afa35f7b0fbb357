package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_motion_insert_input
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
 * Writes a row to insert. Only fields that are a Present are serialized, so any unset column is left
 * out of the payload.
 */
object Generated_image_variation_motion_insert_input_InputAdapter :
    Adapter<Generated_image_variation_motion_insert_input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_variation_motion_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_motion_insert_input,
  ) {
    // The scalar adapter follows each column's type. NullableStringAdapter serves akUUID, the apiKey fields,
    // generatedImageId, the text columns, createdAt and updatedAt. NullableDoubleAdapter serves apiDollarCost and
    // id, NullableIntAdapter serves mediaHeight, mediaWidth and tokenCost, and NullableBooleanAdapter serves api and
    // frameInterpolation.
    if (value.akUUID is Present) {
      writer.name("akUUID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.akUUID)
    }
    if (value.api is Present) {
      writer.name("api")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.api)
    }
    if (value.apiDollarCost is Present) {
      writer.name("apiDollarCost")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters,
          value.apiDollarCost)
    }
    if (value.apiKey is Present) {
      writer.name("apiKey")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.apiKey)
    }
    if (value.apiKeyId is Present) {
      writer.name("apiKeyId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.apiKeyId)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.frameInterpolation is Present) {
      writer.name("frameInterpolation")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.frameInterpolation)
    }
    if (value.generatedImageId is Present) {
      writer.name("generatedImageId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.generatedImageId)
    }
    // generated_image is the only nested field. Its whole object is serialized by
    // Generated_images_obj_rel_insert_input_InputAdapter within this call.
    if (value.generated_image is Present) {
      writer.name("generated_image")
      Generated_images_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.generated_image)
    }
    if (value.id is Present) {
      writer.name("id")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.mediaHeight is Present) {
      writer.name("mediaHeight")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.mediaHeight)
    }
    if (value.mediaWidth is Present) {
      writer.name("mediaWidth")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.mediaWidth)
    }
    if (value.motionTransformType is Present) {
      writer.name("motionTransformType")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.motionTransformType)
    }
    if (value.resolution is Present) {
      writer.name("resolution")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.resolution)
    }
    if (value.status is Present) {
      writer.name("status")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.status)
    }
    if (value.tokenCost is Present) {
      writer.name("tokenCost")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.tokenCost)
    }
    if (value.updatedAt is Present) {
      writer.name("updatedAt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.updatedAt)
    }
    if (value.url is Present) {
      writer.name("url")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.url)
    }
  }
}
