/*
 * Writes an Init_images_min_order_by value as a JSON input object, mapping each of eight columns
 * to an Order_by direction. A column's key appears only when its Optional is Present, and
 * Present(null) yields an explicit null. The field set and adapter stack match the max variant, so
 * edits to one usually belong in both.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Init_images_min_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Init_images_min_order_by_InputAdapter : Adapter<Init_images_min_order_by> {
  /**
   * Reading this type is unsupported, and the method throws IllegalStateException before consuming
   * any token.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Init_images_min_order_by = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Init_images_min_order_by,
  ) {
    // No key is written for an Absent column, so an all-Absent value produces an empty object.
    if (value.createdAt is Present) {
      writer.name("createdAt")

      // All eight columns reuse the same present(nullable(Order_by_ResponseAdapter)) stack.
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.createdAt)
    }

    if (value.id is Present) {
      writer.name("id")

      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.id)
    }

    if (value.image_height is Present) {
      writer.name("image_height")

      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.image_height)
    }

    if (value.image_width is Present) {
      writer.name("image_width")

      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.image_width)
    }

    if (value.teamId is Present) {
      writer.name("teamId")

      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.teamId)
    }

    if (value.updatedAt is Present) {
      writer.name("updatedAt")

      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.updatedAt)
    }

    if (value.url is Present) {
      writer.name("url")

      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.url)
    }

    if (value.userId is Present) {
      writer.name("userId")

      // The final column closes the method; the caller's wrapper writes the closing brace.
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.userId)
    }
  }
}
