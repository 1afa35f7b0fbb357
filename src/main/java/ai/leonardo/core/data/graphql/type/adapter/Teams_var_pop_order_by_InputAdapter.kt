/*
 * Produces request JSON for a Teams_var_pop_order_by input value and refuses to read one from a
 * response. toJson walks the eight Optional fields in a fixed order. For each Present field it
 * writes the key and then the Optional, using an adapter obtained by wrapping
 * Order_by_ResponseAdapter with ApolloAdapters.nullable and ApolloAdapters.present. The method
 * only adds name/value pairs and leaves object boundaries to its caller, which must have begun the
 * enclosing object beforehand and must end it afterwards.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Order_by
import ai.leonardo.core.data.graphql.type.Teams_var_pop_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Teams_var_pop_order_by_InputAdapter : Adapter<Teams_var_pop_order_by> {

  /**
   * Any read attempt throws IllegalStateException, so this type can be written but never parsed.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Teams_var_pop_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  // Only fields that are present are written
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ai.leonardo.core.data.graphql.type.Teams_var_pop_order_by) {
    // Absent fields are omitted, key included. Setting id and subscriptionTokens alone yields two
    // pairs, "id" first and "subscriptionTokens" last.
    if(value.id is Present)  {
      writer.name("id")
      // A fresh present(nullable(...)) adapter is built for every field written, and each receives
      // the whole Optional rather than its unwrapped content.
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
