/*
 * Serializes a User_model_discount_avg_order_by value as JSON request input, and fromJson always
 * throws. toJson checks two fields, apiDiscountPercentage and then id. Each one is passed to
 * Order_by_ResponseAdapter only when it is Optional.Present, so an all-Absent value produces
 * nothing.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_model_discount_avg_order_by

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object User_model_discount_avg_order_by_InputAdapter :
    Adapter<User_model_discount_avg_order_by> {
  /**
   * error throws IllegalStateException, since this input type is never decoded.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_model_discount_avg_order_by = error("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_model_discount_avg_order_by,
  ) {
    // When apiDiscountPercentage is Absent, neither its name nor its value is written.
    if (value.apiDiscountPercentage is Present<*>) {
      writer.d0("apiDiscountPercentage")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter))
          .x(writer, customScalarAdapters, value.apiDiscountPercentage)
    }

    // Id is checked after apiDiscountPercentage. With both Present, id is always passed second.
    if (value.id is Present<*>) {
      writer.d0("id")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.id)
    }
  }
}
