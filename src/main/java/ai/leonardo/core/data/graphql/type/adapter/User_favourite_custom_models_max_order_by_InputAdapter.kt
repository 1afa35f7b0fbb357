/*
 * Serializes the max ordering for favourite custom models. Each of the two columns, customModelId
 * and userId, is written with an Order_by_ResponseAdapter chain when Present and left out
 * otherwise. fromJson always throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_favourite_custom_models_max_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object User_favourite_custom_models_max_order_by_InputAdapter :
    Adapter<User_favourite_custom_models_max_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_favourite_custom_models_max_order_by = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_favourite_custom_models_max_order_by
  ) {
    // If only userId is Present, the output is a single userId entry. If both are Absent, nothing
    // is written, but the aggregate order-by adapter still reaches this object whenever its own
    // max field is Present.
    if (value.customModelId is Present) {
      writer.d0("customModelId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.customModelId)
    }
    if (value.userId is Present) {
      writer.d0("userId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.userId)
    }
  }
}
