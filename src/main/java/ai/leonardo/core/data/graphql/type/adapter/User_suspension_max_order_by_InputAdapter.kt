/*
 * Writes a per-column sort order for the max aggregate of user suspensions into GraphQL variable
 * JSON. Each of the four columns is written only when its Optional is Present. Every value goes
 * through the order-by enum adapter inside a nullable wrapper, so a chosen direction becomes that
 * enum's JSON value and a Present null becomes JSON null.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_suspension_max_order_by

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.type.adapter.Order_by_ResponseAdapter as order_by_ResponseAdapter

public object User_suspension_max_order_by_InputAdapter : Adapter<User_suspension_max_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_suspension_max_order_by {
    // Ordering inputs are never parsed from a response, so decoding throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_suspension_max_order_by,
  ) {
    // Keys always come out in this fixed order, whatever order the caller set them in. With only
    // userId and id Present, the output holds id and then userId, and nothing else.
    if (value.id is Present) {
      writer.name("id")
      Adapters.present(Adapters.nullable(order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.id)
    }
    if (value.suspendedAt is Present) {
      writer.name("suspendedAt")
      Adapters.present(Adapters.nullable(order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.suspendedAt)
    }
    if (value.suspensionEndingAt is Present) {
      writer.name("suspensionEndingAt")
      Adapters.present(Adapters.nullable(order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.suspensionEndingAt)
    }
    if (value.userId is Present) {
      writer.name("userId")
      Adapters.present(Adapters.nullable(order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.userId)
    }
  }
}
