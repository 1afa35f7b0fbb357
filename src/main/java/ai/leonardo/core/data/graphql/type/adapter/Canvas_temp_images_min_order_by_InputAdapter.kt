package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Canvas_temp_images_min_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Serializes only. Each field below goes out in this fixed order, and only when it is Present.
 */
public object Canvas_temp_images_min_order_by_InputAdapter : Adapter<Canvas_temp_images_min_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Canvas_temp_images_min_order_by {
    // Reaching this means the type was used to read a response; it fails at once instead of
    // building a partial object.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Canvas_temp_images_min_order_by,
  ) {
    // A field that is not Present is skipped entirely, so neither its name nor a value is written.
    // Every field below follows the same rule.
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.createdAt)
    }
    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.initImageId is Present) {
      writer.name("initImageId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.initImageId)
    }
    if (value.maskImageId is Present) {
      writer.name("maskImageId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.maskImageId)
    }
    if (value.prompt is Present) {
      writer.name("prompt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.prompt)
    }
    if (value.seed is Present) {
      writer.name("seed")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.seed)
    }
    if (value.status is Present) {
      writer.name("status")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.status)
    }
    if (value.updatedAt is Present) {
      writer.name("updatedAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.updatedAt)
    }
    if (value.urls is Present) {
      writer.name("urls")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.urls)
    }
    if (value.userId is Present) {
      writer.name("userId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.userId)
    }
  }
}
