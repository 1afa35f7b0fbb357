/*
 * Turns a Training_images_max_order_by input object into JSON for a request and never decodes one.
 * toJson visits six Optional fields in a fixed order. For each Present field it passes the name to
 * d0, then the value to x on an Order_by_ResponseAdapter wrapped by Adapters.b and Adapters.e.
 * Absent fields make no call on the writer, so only the fields the caller set are sent.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Training_images_max_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Training_images_max_order_by_InputAdapter : Adapter<Training_images_max_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Training_images_max_order_by {
    // Always throws, because this type is write-only and decoding it from a response is an error.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Training_images_max_order_by,
  ) {
    // With only id and url Present, d0 receives "id" and then "url", and the other four branches
    // do nothing.
    if (value.createdAt is Present) {
      writer.d0("createdAt")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.createdAt)
    }
    if (value.customModelId is Present) {
      writer.d0("customModelId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.customModelId)
    }
    if (value.id is Present) {
      writer.d0("id")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.id)
    }
    if (value.updatedAt is Present) {
      writer.d0("updatedAt")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.updatedAt)
    }
    if (value.url is Present) {
      writer.d0("url")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.url)
    }
    if (value.userLoraId is Present) {
      writer.d0("userLoraId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.userLoraId)
    }
  }
}
