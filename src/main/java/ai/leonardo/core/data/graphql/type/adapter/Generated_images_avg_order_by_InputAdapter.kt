/*
 * Serializes a Generated_images_avg_order_by value into JSON for an outgoing query argument. Each
 * of its five fields is written as its own key only when it holds a Present, and every value passes
 * through Order_by_ResponseAdapter wrapped in IntAdapter and AnyAdapter. Reading is refused, so the object
 * is used only in the outgoing direction.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_images_avg_order_by
import app.graphql.GraphqlHelpers
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

public object Generated_images_avg_order_by_InputAdapter : Adapter<Generated_images_avg_order_by> {
  /**
   * Always throws via GraphqlHelpers.illegalStateFor and never returns a value, because this type
   * is only ever sent.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generated_images_avg_order_by = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_images_avg_order_by,
  ) {
    // A field that does not hold a Present writes no key at all, so with only likeCount set the
    // output has the single key likeCount.
    if (value.image_height is Present) {
      writer.name("image_height")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.image_height)
    }
    if (value.image_width is Present) {
      writer.name("image_width")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.image_width)
    }
    if (value.likeCount is Present) {
      writer.name("likeCount")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.likeCount)
    }
    if (value.teamId is Present) {
      writer.name("teamId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.teamId)
    }
    if (value.trendingScore is Present) {
      writer.name("trendingScore")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.trendingScore)
    }
  }
}
