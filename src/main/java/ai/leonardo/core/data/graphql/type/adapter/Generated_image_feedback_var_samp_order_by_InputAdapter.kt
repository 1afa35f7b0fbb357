package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_feedback_var_samp_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Serializes a var_samp ordering. A field is written only when its value is a Present, so any other
 * field is left out of the object instead of being sent as null.
 */
public object Generated_image_feedback_var_samp_order_by_InputAdapter :
    Adapter<Generated_image_feedback_var_samp_order_by> {
  /**
   * This type is write-only, so every call throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_feedback_var_samp_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_feedback_var_samp_order_by,
  ) {
    // Each field uses the same Order_by_ResponseAdapter chain. A new field needs its own copy of
    // this block with its name.
    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }
    if (value.imageQuality is Present) {
      writer.name("imageQuality")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.imageQuality)
    }
    if (value.promptAdherence is Present) {
      writer.name("promptAdherence")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.promptAdherence)
    }
    if (value.rating is Present) {
      writer.name("rating")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.rating)
    }
    if (value.styleAdherence is Present) {
      writer.name("styleAdherence")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.styleAdherence)
    }
  }
}
