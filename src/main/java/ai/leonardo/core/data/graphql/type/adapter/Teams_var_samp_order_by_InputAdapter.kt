/*
 * Encodes a Teams_var_samp_order_by input value into JSON name/value pairs and throws on any
 * attempt to decode one. toJson examines the eight Optional fields in a fixed order. It writes the
 * key and then the Optional for each Present field, sending the Optional through an adapter formed
 * by wrapping Order_by_ResponseAdapter with ApolloAdapters.nullable and ApolloAdapters.present.
 * Because toJson neither begins nor ends an object, the caller must open the enclosing JSON object
 * before calling it and close it after.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Order_by
import ai.leonardo.core.data.graphql.type.Teams_var_samp_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Teams_var_samp_order_by_InputAdapter : Adapter<Teams_var_samp_order_by> {

  /**
   * Throws IllegalStateException on every call, so reading this type from JSON is never possible.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Teams_var_samp_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  // Only fields that are present are written
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ai.leonardo.core.data.graphql.type.Teams_var_samp_order_by) {
    // Fields that are not Present contribute nothing. If planCustomTokenRenewalAmount is the only
    // Present field, one pair is written and the other seven keys are missing.
    if(value.id is Present)  {
      writer.name("id")
      // The name call comes first so that the value written next is attached to the "id" key.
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
