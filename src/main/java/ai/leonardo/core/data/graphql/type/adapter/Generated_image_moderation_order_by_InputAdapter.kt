package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_moderation_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Ordering for moderation rows. Each field is written only when it is a Present, in the order below.
 */
public object Generated_image_moderation_order_by_InputAdapter :
    Adapter<Generated_image_moderation_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_moderation_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_moderation_order_by,
  ) {
    // All columns share Order_by_ResponseAdapter. Only generated_image differs.
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.createdAt)
    }
    if (value.generatedImageId is Present) {
      writer.name("generatedImageId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.generatedImageId)
    }
    if (value.generated_image is Present) {
      writer.name("generated_image")
      // generated_image takes a nested Generated_images_order_by object instead of an Order_by
      // value, so its JSON is an object.
      Generated_images_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.generated_image)
    }
    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }
    if (value.moderationClassification is Present) {
      writer.name("moderationClassification")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.moderationClassification)
    }
    if (value.moderationObject is Present) {
      writer.name("moderationObject")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.moderationObject)
    }
  }
}
