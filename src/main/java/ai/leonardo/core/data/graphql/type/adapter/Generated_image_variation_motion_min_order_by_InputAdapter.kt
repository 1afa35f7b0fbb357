/*
 * Builds JSON input for a Generated_image_variation_motion_min_order_by value, the same way as the
 * max counterpart. toJson tests the same fifteen properties, one by one. Each Optional.Present
 * property becomes a name/value pair, with the value encoded by Order_by_ResponseAdapter. Each
 * Absent property is left out. Decoding is refused, so the adapter is write-only.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_motion_min_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional.Present

/**
 * Has no fields of its own, so sharing this one instance across threads and requests carries no
 * per-call state.
 */
public object Generated_image_variation_motion_min_order_by_InputAdapter :
    Adapter<Generated_image_variation_motion_min_order_by> {
  /**
   * Reading this type from a response is rejected with IllegalStateException, since it exists only
   * as a request argument.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_variation_motion_min_order_by =
      throw IllegalStateException("Input type used in output position")

  /**
   * Emits bare name/value pairs. The enclosing object has to be opened before this call and closed
   * after it.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_motion_min_order_by,
  ) {
    // The Optional.Present test separates "leave out" from "send null". An empty value with every
    // property Absent writes zero pairs, leaving an empty object.
    if (value.akUUID is Optional.Present) {
      writer.name("akUUID")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.akUUID)
    }
    if (value.apiDollarCost is Optional.Present) {
      writer.name("apiDollarCost")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.apiDollarCost)
    }
    if (value.apiKey is Optional.Present) {
      writer.name("apiKey")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.apiKey)
    }
    if (value.apiKeyId is Optional.Present) {
      writer.name("apiKeyId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.apiKeyId)
    }
    if (value.createdAt is Optional.Present) {
      writer.name("createdAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.createdAt)
    }
    if (value.generatedImageId is Optional.Present) {
      writer.name("generatedImageId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.generatedImageId)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }
    // Every property here shares the same adapter chain, nullable().present() over
    // Order_by_ResponseAdapter. A change to how one direction is encoded therefore applies to all
    // of them.
    if (value.mediaHeight is Optional.Present) {
      writer.name("mediaHeight")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.mediaHeight)
    }
    if (value.mediaWidth is Optional.Present) {
      writer.name("mediaWidth")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.mediaWidth)
    }
    if (value.motionTransformType is Optional.Present) {
      writer.name("motionTransformType")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.motionTransformType)
    }
    if (value.resolution is Optional.Present) {
      writer.name("resolution")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.resolution)
    }
    if (value.status is Optional.Present) {
      writer.name("status")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.status)
    }
    if (value.tokenCost is Optional.Present) {
      writer.name("tokenCost")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.tokenCost)
    }
    if (value.updatedAt is Optional.Present) {
      writer.name("updatedAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.updatedAt)
    }
    // url is the last pair written. Any property added after it would appear last in the JSON too.
    if (value.url is Optional.Present) {
      writer.name("url")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.url)
    }
  }
}
