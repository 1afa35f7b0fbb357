/*
 * Serializes one generic image variation row for insertion as GraphQL input JSON, writing each of
 * its seventeen columns or relations only when the caller set it. Scalar columns go through the
 * nullable Boolean, String or Int adapters. api_key, generated_image and upscale_details hand off
 * to nested relation insert adapters.
 * Generated_image_variation_generic_arr_rel_insert_input_InputAdapter calls this adapter once for
 * each element of its data list.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_generic_insert_input
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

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
    // An Absent field produces no key at all. Fields that are Present are written in this fixed
    // code order, whatever order the caller set them in.
    if(value.api is Present) {
      writer.name("api")
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.api)
    }

    if(value.apiDollarCost is Present) {
      writer.name("apiDollarCost")
      Adapters.present(Adapters.g).toJson(writer, customScalarAdapters,
          value.apiDollarCost)
    }

    // apiKeyId, createdAt, generatedImageId, id, status, transformType and updatedAt are all
    // written through the String adapter, so callers must supply them already formatted as text.
    if(value.apiKeyId is Present) {
      writer.name("apiKeyId")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.apiKeyId)
    }

    // api_key nests an object written by Api_keys_obj_rel_insert_input_InputAdapter. Its keys
    // appear under api_key before createdAt is checked.
    if(value.api_key is Present) {
      writer.name("api_key")
      Adapters.present(Adapters.nullable(Adapters.obj(Api_keys_obj_rel_insert_input_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.api_key)
    }

    if(value.createdAt is Present) {
      writer.name("createdAt")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.createdAt)
    }

    if(value.generatedImageId is Present) {
      writer.name("generatedImageId")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.generatedImageId)
    }

    if(value.generated_image is Present) {
      writer.name("generated_image")
      Adapters.present(Adapters.nullable(Adapters.obj(Generated_images_obj_rel_insert_input_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.generated_image)
    }

    if(value.id is Present) {
      writer.name("id")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.id)
    }

    // image_height, image_width and tokenCost use the Int adapter. Setting only image_width writes
    // just that one key and its number.
    if(value.image_height is Present) {
      writer.name("image_height")
      Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters,
          value.image_height)
    }

    if(value.image_width is Present) {
      writer.name("image_width")
      Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters,
          value.image_width)
    }

    if(value.status is Present) {
      writer.name("status")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.status)
    }

    if(value.tokenCost is Present) {
      writer.name("tokenCost")
      Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters,
          value.tokenCost)
    }

    if(value.transformType is Present) {
      writer.name("transformType")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.transformType)
    }

    if(value.transparent is Present) {
      writer.name("transparent")
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.transparent)
    }

    if(value.updatedAt is Present) {
      writer.name("updatedAt")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.updatedAt)
    }

    if(value.upscale_details is Present) {
      writer.name("upscale_details")
      Adapters.present(Adapters.nullable(Adapters.obj(Upscale_details_arr_rel_insert_input_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.upscale_details)
    }

    // url is checked last. With only id and url Present, the output holds exactly those two keys,
    // with id first.
    if(value.url is Present) {
      writer.name("url")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.url)
    }
  }
}
