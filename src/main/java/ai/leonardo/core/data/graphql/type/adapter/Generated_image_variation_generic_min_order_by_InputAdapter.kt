/*
 * Serializes a Generated_image_variation_generic_min_order_by input object into request JSON and
 * can never read one back. toJson walks twelve optional fields in a fixed order. For each field
 * that is Present, it writes the key and then the value through Order_by_ResponseAdapter, wrapped
 * with nullable() and present(). It writes only name/value pairs and opens no object itself, so
 * the caller must already have begun a JSON object on the writer.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_generic_min_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Generated_image_variation_generic_min_order_by_InputAdapter : Adapter<Generated_image_variation_generic_min_order_by> {
  /**
   * Always throws IllegalStateException, because this type is only ever sent in requests and has
   * no response shape to parse.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generated_image_variation_generic_min_order_by {
     throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_generic_min_order_by
  ) {
    // An Absent field is skipped completely, so its key never appears in the output, while
    // Present(null) still writes the key followed by JSON null through nullable(). For example,
    // apiDollarCost = Present(x) with every other field Absent produces only the single pair
    // apiDollarCost: x, as written by Order_by_ResponseAdapter.
    if(value.apiDollarCost is Present) {
      writer.name("apiDollarCost")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.apiDollarCost)
    }
    if(value.apiKeyId is Present) {
      writer.name("apiKeyId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.apiKeyId)
    }
    if(value.createdAt is Present) {
      writer.name("createdAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.createdAt)
    }
    if(value.generatedImageId is Present) {
      writer.name("generatedImageId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.generatedImageId)
    }
    if(value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    // The order of these blocks fixes the key order in the emitted JSON, and each block writes a
    // name only when a value follows it.
    if(value.image_height is Present) {
      writer.name("image_height")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.image_height)
    }
    if(value.image_width is Present) {
      writer.name("image_width")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.image_width)
    }
    if(value.status is Present) {
      writer.name("status")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.status)
    }
    if(value.tokenCost is Present) {
      writer.name("tokenCost")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.tokenCost)
    }
    if(value.transformType is Present) {
      writer.name("transformType")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.transformType)
    }
    if(value.updatedAt is Present) {
      writer.name("updatedAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.updatedAt)
    }
    if(value.url is Present) {
      writer.name("url")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.url)
    }
  }
}
