package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_upscales_min_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * order by min() on columns of table generated_image_variation_upscales
 */
public object Generated_image_variation_upscales_min_order_by_InputAdapter :
    Adapter<Generated_image_variation_upscales_min_order_by> {
  /**
   * Ordering input is write-only. Reading it from a response throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_variation_upscales_min_order_by = throw
      IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_upscales_min_order_by,
  ) {
    // Each column is written only when it holds a Present, so absent columns send no key. Keys appear
    // in the order of these branches. Every direction goes through Order_by_ResponseAdapter.
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.createdAt)
    }
    // The column list matches the max() ordering adapter, so a column added to one should be added
    // to both.
    if (value.generatedImageId is Present) {
      writer.name("generatedImageId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.generatedImageId)
    }
    if (value.guidanceScale is Present) {
      writer.name("guidanceScale")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.guidanceScale)
    }
    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.id)
    }
    if (value.inferenceSteps is Present) {
      writer.name("inferenceSteps")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.inferenceSteps)
    }
    if (value.initStrength is Present) {
      writer.name("initStrength")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.initStrength)
    }
    if (value.nobgId is Present) {
      writer.name("nobgId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.nobgId)
    }
    if (value.status is Present) {
      writer.name("status")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.status)
    }
    if (value.unzoomId is Present) {
      writer.name("unzoomId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.unzoomId)
    }
    if (value.updatedAt is Present) {
      writer.name("updatedAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.updatedAt)
    }
    if (value.url is Present) {
      writer.name("url")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.url)
    }
  }
}
