package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Init_images_sum_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Serialize-only adapter; fromJson always throws IllegalStateException.
 */
object Init_images_sum_order_by_InputAdapter : Adapter<Init_images_sum_order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Init_images_sum_order_by = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Init_images_sum_order_by,
  ): Unit {
    // Optional fields are only written when they are present
    if (value.image_height is Present) {
      // image_height, image_width and teamId are the only keys. Each is written when it is a Present,
      // in this order, and a value with none present writes nothing.
      writer.name("image_height")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.image_height)
    }
    if (value.image_width is Present) {
      writer.name("image_width")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.image_width)
    }
    if (value.teamId is Present) {
      writer.name("teamId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.teamId)
    }
  }
}
