/*
 * Writes a Training_images_stddev_samp_order_by input to request JSON; reading one from a response
 * always throws IllegalStateException.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Training_images_stddev_samp_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Training_images_stddev_samp_order_by_InputAdapter : Adapter<Training_images_stddev_samp_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Training_images_stddev_samp_order_by {
    // This is an input-only type, so there is no decoding path.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Training_images_stddev_samp_order_by,
  ) {
    // This is the only field. When it is Present, "userLoraId" goes to d0 and then the value goes
    // to x on an Order_by_ResponseAdapter wrapped in Adapters.b and Adapters.e; when it is Absent,
    // no writer call is made.
    if (value.userLoraId is Present) {
      writer.d0("userLoraId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.userLoraId)
    }
  }
}
