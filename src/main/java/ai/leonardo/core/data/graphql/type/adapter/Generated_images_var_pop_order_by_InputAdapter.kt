/*
 * Writes a Generated_images_var_pop_order_by input object as name and value pairs inside an object
 * that the caller has already begun. The keys are image_height, image_width, likeCount, teamId and
 * trendingScore, always in that order, and each one goes out only if its field is Present. The
 * adapter is write-only.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_images_var_pop_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generated_images_var_pop_order_by_InputAdapter : Adapter<Generated_images_var_pop_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_images_var_pop_order_by {
    // No decoding path exists, and every call fails with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_images_var_pop_order_by,
  ) {
    // The Present check decides whether a key is written at all. Absent leaves the key out, while
    // a Present value, even a null one, is handed still wrapped to the present and nullable chain.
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
