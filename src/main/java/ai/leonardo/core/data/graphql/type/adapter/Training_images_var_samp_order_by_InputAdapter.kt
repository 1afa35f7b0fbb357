/*
 * Turns a Training_images_var_samp_order_by input into request JSON and throws on any attempt to
 * decode it. Its only field is userLoraId; if it is Present, the name is passed to d0 and the
 * value to x on an Order_by_ResponseAdapter wrapped by Adapters.b and Adapters.e.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Training_images_var_samp_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Training_images_var_samp_order_by_InputAdapter : Adapter<Training_images_var_samp_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Training_images_var_samp_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Training_images_var_samp_order_by,
  ) {
    // If userLoraId is Absent, toJson ends without any writer call for this object.
    if (value.userLoraId is Present) {
      writer.d0("userLoraId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.userLoraId)
    }
  }
}
