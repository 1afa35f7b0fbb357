/*
 * Writes a Generated_images_stddev_samp_order_by value as JSON object fields for outgoing use
 * only. toJson visits image_height, image_width, likeCount, teamId and trendingScore in a fixed
 * order. It writes each Present field's name and then its value through Order_by_ResponseAdapter,
 * wrapped in Adapters.present and Adapters.nullable. Because no object is opened or closed here,
 * the caller must already be inside a JSON object.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_images_stddev_samp_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generated_images_stddev_samp_order_by_InputAdapter: Adapter<Generated_images_stddev_samp_order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_images_stddev_samp_order_by {
    // Every call throws, so this adapter cannot read values.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_images_stddev_samp_order_by,
  ) {
    // Fields that are not Present are skipped, with neither name nor value written. For example,
    // with only trendingScore Present, the object gets one entry.
    if (value.image_height is Present) {
      // The name precedes the adapter call, because that call writes only the value.
      writer.name("image_height")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.image_height)
    }
    if (value.image_width is Present) {
      writer.name("image_width")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.image_width)
    }
    if (value.likeCount is Present) {
      writer.name("likeCount")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.likeCount)
    }
    if (value.teamId is Present) {
      writer.name("teamId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.teamId)
    }
    if (value.trendingScore is Present) {
      writer.name("trendingScore")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.trendingScore)
    }
  }
}
