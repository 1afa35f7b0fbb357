/*
 * Turns a Teams_stddev_pop_order_by input value into request JSON and refuses to read one back.
 * toJson visits the eight Optional fields in a fixed order. For each field that is Present, it
 * writes the key and then passes the Optional to an adapter built by wrapping
 * Order_by_ResponseAdapter with ApolloAdapters.nullable and ApolloAdapters.present. It writes only
 * name/value pairs and never begins or ends an object, so the caller must open the enclosing JSON
 * object first and close it afterwards.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Order_by
import ai.leonardo.core.data.graphql.type.Teams_stddev_pop_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Teams_stddev_pop_order_by_InputAdapter : Adapter<Teams_stddev_pop_order_by> {

  /**
   * Always throws IllegalStateException, so any attempt to parse this type from a response fails
   * instead of returning a value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Teams_stddev_pop_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  // Only fields that are present are written
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ai.leonardo.core.data.graphql.type.Teams_stddev_pop_order_by) {
    // Absent fields leave no key at all. For example, if only id and planSeats are Present, the
    // output is just the "id" pair followed by the "planSeats" pair.
    if(value.id is Present)  {
      writer.name("id")
      ApolloAdapters.present(ApolloAdapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.id)
    }
    if(value.paidTokens is Present)  {
      writer.name("paidTokens")
      ApolloAdapters.present(ApolloAdapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.paidTokens)
    }
    if(value.planCustomTokenRenewalAmount is Present)  {
      writer.name("planCustomTokenRenewalAmount")
      ApolloAdapters.present(ApolloAdapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.planCustomTokenRenewalAmount)
    }
    if(value.planSeats is Present)  {
      writer.name("planSeats")
      ApolloAdapters.present(ApolloAdapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.planSeats)
    }
    if(value.promptTokens is Present)  {
      writer.name("promptTokens")
      ApolloAdapters.present(ApolloAdapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.promptTokens)
    }
    if(value.rolloverTokens is Present)  {
      writer.name("rolloverTokens")
      ApolloAdapters.present(ApolloAdapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.rolloverTokens)
    }
    if(value.streamTokens is Present)  {
      writer.name("streamTokens")
      ApolloAdapters.present(ApolloAdapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.streamTokens)
    }
    if(value.subscriptionTokens is Present)  {
      writer.name("subscriptionTokens")
      ApolloAdapters.present(ApolloAdapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.subscriptionTokens)
    }
  }
}
