/*
 * Writes a Teams_stddev_samp_order_by input value as JSON name/value pairs and rejects any attempt
 * to parse one. toJson tests each of the eight Optional fields in a fixed order. Every Present
 * field gets its key and then its Optional, which goes to an adapter made by wrapping
 * Order_by_ResponseAdapter in ApolloAdapters.nullable and then ApolloAdapters.present. No
 * beginObject or endObject call is made here, so the surrounding JSON object must already be open
 * when toJson runs and must be closed by the caller.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Order_by
import ai.leonardo.core.data.graphql.type.Teams_stddev_samp_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Teams_stddev_samp_order_by_InputAdapter : Adapter<Teams_stddev_samp_order_by> {

  /**
   * Parsing is unsupported. Every call ends in IllegalStateException, whatever the reader holds.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Teams_stddev_samp_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  // Only fields that are present are written
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ai.leonardo.core.data.graphql.type.Teams_stddev_samp_order_by) {
    // Only Present fields produce output. With paidTokens and streamTokens set and the rest
    // absent, exactly two pairs are written, paidTokens first.
    if(value.id is Present)  {
      writer.name("id")
      // The key is written before the value because a member inside a JSON object needs its name
      // first.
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
