/*
 * Builds the max-ordering input for generic image variations. For each of twelve columns, a sort
 * direction is written only when the caller set it. Every field goes through the same
 * Order_by_ResponseAdapter wrapped in present and nullable, so each column is sent as a sort
 * direction whatever its own type. toJson writes name/value pairs without opening an object, so
 * the caller must have begun one.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_generic_max_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional.Absent

internal object Generated_image_variation_generic_max_order_by_InputAdapter :
        Adapter<Generated_image_variation_generic_max_order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_variation_generic_max_order_by {
      // This is an input-only type with no decoding path, and any call fails with
      // IllegalStateException.
      throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Generated_image_variation_generic_max_order_by
  ) {
    // Each block pairs writer.name with a value write inside the same Present check, so an unset
    // field never leaves a key without a value.
    if(value.apiDollarCost is Present) {
      writer.name("apiDollarCost")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.apiDollarCost)
    }

    if(value.apiKeyId is Present) {
      writer.name("apiKeyId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.apiKeyId)
    }

    if(value.createdAt is Present) {
      writer.name("createdAt")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.createdAt)
    }

    if(value.generatedImageId is Present) {
      writer.name("generatedImageId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.generatedImageId)
    }

    // The order of the blocks fixes the key order. With id and createdAt both Present, the output
    // is createdAt then id, because createdAt is checked first.
    if(value.id is Present) {
      writer.name("id")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.id)
    }

    if(value.image_height is Present) {
      writer.name("image_height")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.image_height)
    }

    if(value.image_width is Present) {
      writer.name("image_width")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.image_width)
    }

    // status and transformType take an Order_by value here, not the string they carry in the
    // insert input.
    if(value.status is Present) {
      writer.name("status")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.status)
    }

    if(value.tokenCost is Present) {
      writer.name("tokenCost")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.tokenCost)
    }

    if(value.transformType is Present) {
      writer.name("transformType")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.transformType)
    }

    if(value.updatedAt is Present) {
      writer.name("updatedAt")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.updatedAt)
    }

    // url is the last key checked, so if every field is Absent, nothing is written into the open
    // object.
    if(value.url is Present) {
      writer.name("url")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.url)
    }
  }
}
