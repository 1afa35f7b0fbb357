package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Order_by
import ai.leonardo.core.data.graphql.type.Teams_var_samp_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Serializes a Teams_var_samp_order_by input object. Only the write direction is supported.
 */
object Teams_var_samp_order_by_InputAdapter : Adapter<Teams_var_samp_order_by> {

  /**
   * Always throws, because an input type never has to be read from a server response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Teams_var_samp_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  // Only fields that are present are written
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ai.leonardo.core.data.graphql.type.Teams_var_samp_order_by) {
    // Only name/value pairs are emitted, with no beginObject or endObject, so the caller must
    // frame the object. An all-absent value writes nothing.
    if(value.id is Present)  {
      writer.name("id")
      // Each name is written only together with its value. Present(null) becomes JSON null, and
      // absent fields are dropped.
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if(value.paidTokens is Present)  {
      writer.name("paidTokens")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.paidTokens)
    }
    if(value.planCustomTokenRenewalAmount is Present)  {
      writer.name("planCustomTokenRenewalAmount")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.planCustomTokenRenewalAmount)
    }
    if(value.planSeats is Present)  {
      writer.name("planSeats")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.planSeats)
    }
    if(value.promptTokens is Present)  {
      writer.name("promptTokens")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.promptTokens)
    }
    if(value.rolloverTokens is Present)  {
      writer.name("rolloverTokens")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.rolloverTokens)
    }
    if(value.streamTokens is Present)  {
      writer.name("streamTokens")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.streamTokens)
    }
    if(value.subscriptionTokens is Present)  {
      writer.name("subscriptionTokens")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.subscriptionTokens)
    }
  }
}
