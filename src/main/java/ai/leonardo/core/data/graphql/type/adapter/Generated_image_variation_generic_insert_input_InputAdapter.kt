package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_generic_insert_input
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
 * One row to insert. Every field is checked for Present, so a row may carry any subset of keys,
 * including none.
 */
internal object Generated_image_variation_generic_insert_input_InputAdapter :
        Adapter<Generated_image_variation_generic_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_variation_generic_insert_input {
      throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Generated_image_variation_generic_insert_input
  ) {
    // An absent field is left out of the object. Present(null) writes an explicit null, which is
    // not the same as leaving the key out.
    if(value.api is Present) {
      writer.name("api")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.api)
    }

    if(value.apiDollarCost is Present) {
      writer.name("apiDollarCost")
      // apiDollarCost goes through NullableDoubleAdapter, not one of the named nullable scalar adapters used
      // by the other fields.
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters,
          value.apiDollarCost)
    }

    if(value.apiKeyId is Present) {
      writer.name("apiKeyId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.apiKeyId)
    }

    // api_key and generated_image nest object-relation insert inputs. upscale_details below nests
    // an array-relation one.
    if(value.api_key is Present) {
      writer.name("api_key")
      Api_keys_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.api_key)
    }

    // Timestamps and ids are sent as plain strings.
    if(value.createdAt is Present) {
      writer.name("createdAt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.createdAt)
    }

    if(value.generatedImageId is Present) {
      writer.name("generatedImageId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.generatedImageId)
    }

    if(value.generated_image is Present) {
      writer.name("generated_image")
      Generated_images_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generated_image)
    }

    if(value.id is Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.id)
    }

    if(value.image_height is Present) {
      writer.name("image_height")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.image_height)
    }

    if(value.image_width is Present) {
      writer.name("image_width")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.image_width)
    }

    // status and transformType are plain strings here. The filter and ordering adapters wrap them
    // in comparison and order_by types instead.
    if(value.status is Present) {
      writer.name("status")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.status)
    }

    if(value.tokenCost is Present) {
      writer.name("tokenCost")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.tokenCost)
    }

    if(value.transformType is Present) {
      writer.name("transformType")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.transformType)
    }

    if(value.transparent is Present) {
      writer.name("transparent")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.transparent)
    }

    if(value.updatedAt is Present) {
      writer.name("updatedAt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.updatedAt)
    }

    if(value.upscale_details is Present) {
      writer.name("upscale_details")
      Upscale_details_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.upscale_details)
    }

    if(value.url is Present) {
      writer.name("url")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.url)
    }
  }
}
