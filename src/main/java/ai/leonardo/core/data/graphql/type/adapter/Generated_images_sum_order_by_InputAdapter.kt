/*
 * Serializes a Generated_images_sum_order_by input object into an outgoing JSON request, and
 * cannot read one back. toJson writes only name and value pairs and never begins or ends an object
 * itself, so the caller must already have opened the enclosing JSON object. Each of the five
 * fields is optional and is checked in a fixed order.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_images_sum_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional.Absent

public object Generated_images_sum_order_by_InputAdapter : Adapter<Generated_images_sum_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_images_sum_order_by {
    // Reading is unsupported: every call throws IllegalStateException, and no partial value is
    // ever returned.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_images_sum_order_by,
  ) {
    // An Absent field is skipped entirely, so its key never appears. A Present field always emits
    // its key, even when it holds null. Example: with only likeCount set, the output holds a
    // single likeCount entry.
    if (value.image_height is Present) {
      writer.name("image_height")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.image_height)
    }
    if (value.image_width is Present) {
      writer.name("image_width")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.image_width)
    }
    if (value.likeCount is Present) {
      writer.name("likeCount")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.likeCount)
    }
    if (value.teamId is Present) {
      writer.name("teamId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.teamId)
    }
    if (value.trendingScore is Present) {
      writer.name("trendingScore")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.trendingScore)
    }
  }
}
