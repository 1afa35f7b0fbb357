/*
 * Writes the var_samp order-by input for canvas temp images into a GraphQL request. It emits the
 * seed key and its value, using the same Order_by_ResponseAdapter chain as the sibling order-by
 * adapters, only when seed is Present. An Absent seed leaves the output unchanged.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Canvas_temp_images_var_samp_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Canvas_temp_images_var_samp_order_by_InputAdapter :
    Adapter<Canvas_temp_images_var_samp_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Canvas_temp_images_var_samp_order_by {
    // This input type is not expected in a response, so any decode attempt throws instead of
    // returning a value.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Canvas_temp_images_var_samp_order_by,
  ) {
    if (value.seed is Present) {
      writer.d0("seed")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.seed)
    }
  }
}
