/*
 * Emits the sample stddev ordering input for image categories. toJson goes through id,
 * imageCategoryId and trendingScore in that order. For each Present one it writes the key name and
 * then the value, encoded through adapters built on Order_by_ResponseAdapter. fromJson throws, so
 * values of this type are only ever built in code and then written.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_category_stddev_samp_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Generated_image_category_stddev_samp_order_by_InputAdapter :
    Adapter<Generated_image_category_stddev_samp_order_by> {
  /**
   * No read path exists; this call always ends in IllegalStateException with the input-in-output
   * message.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_category_stddev_samp_order_by = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_category_stddev_samp_order_by,
  ) {
    // Checking Present before writing the name keeps names and values paired. If all three fields
    // are Absent, toJson makes no writer call at all.
    if (value.id is Present) {
      writer.d0("id")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.id)
    }
    if (value.imageCategoryId is Present) {
      writer.d0("imageCategoryId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.imageCategoryId)
    }
    if (value.trendingScore is Present) {
      writer.d0("trendingScore")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.trendingScore)
    }
  }
}
