/*
 * Serializes the aggregate ordering for favourite custom models, writing each field only when it
 * is Present. count goes straight to an Order_by_ResponseAdapter chain. max and min are nested
 * values passed to the max and min order-by input adapters. The output keeps the order count, max,
 * min.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_favourite_custom_models_aggregate_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

object User_favourite_custom_models_aggregate_order_by_InputAdapter :
    Adapter<User_favourite_custom_models_aggregate_order_by> {
  /**
   * Always throws IllegalStateException; this type is only written, never read.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_favourite_custom_models_aggregate_order_by = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_favourite_custom_models_aggregate_order_by,
  ) {
    if (value.count is Present) {
      writer.d0("count")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.count)
    }
    // The columns that max and min can order by are defined in their own input adapters, not here.
    // Adding a column means changing those objects.
    if (value.max is Present) {
      writer.d0("max")
      Adapters.e(Adapters.b(Adapters.c(User_favourite_custom_models_max_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.max)
    }
    if (value.min is Present) {
      writer.d0("min")
      Adapters.e(Adapters.b(Adapters.c(User_favourite_custom_models_min_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.min)
    }
  }
}
