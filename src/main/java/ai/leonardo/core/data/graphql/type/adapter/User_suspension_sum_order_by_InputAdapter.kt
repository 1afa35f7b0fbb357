/*
 * Writes the sum-aggregate sort order for user suspensions into GraphQL variable JSON. id is its
 * only column, and it is written only when Present, with its value going through the nullable
 * order-by enum adapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_suspension_sum_order_by

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.type.adapter.Order_by_ResponseAdapter as order_by_ResponseAdapter

public object User_suspension_sum_order_by_InputAdapter : Adapter<User_suspension_sum_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_suspension_sum_order_by {
    // This type is only sent to the server, so reading it throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_suspension_sum_order_by,
  ) {
    // An Absent id leaves the output empty, while a Present null writes "id": null.
    if (value.id is Present) {
      writer.name("id")
      Adapters.present(Adapters.nullable(order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.id)
    }
  }
}
