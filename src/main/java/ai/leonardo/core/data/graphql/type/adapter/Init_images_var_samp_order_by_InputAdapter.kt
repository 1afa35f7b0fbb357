package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Init_images_var_samp_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Write-only adapter. This type is only ever sent, so fromJson always throws instead of parsing.
 */
object Init_images_var_samp_order_by_InputAdapter : Adapter<Init_images_var_samp_order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Init_images_var_samp_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Init_images_var_samp_order_by,
  ) {
    // Only fields that hold a value are written.
    if (value.image_height is Present) {
      // The key comes first and its value right after it, and each key string must stay exactly as
      // the schema spells it.
      writer.name("image_height")
      // Height, width and teamId share one Order_by_ResponseAdapter wrapping, so each is written
      // identically.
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
