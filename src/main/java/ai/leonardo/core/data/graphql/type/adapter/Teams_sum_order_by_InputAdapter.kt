package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Order_by
import ai.leonardo.core.data.graphql.type.Teams_sum_order_by
import rn.Adapter

/**
 * Serializes a Teams_sum_order_by input object. Each field is optional and is written
 * independently, in a fixed order.
 */
object Teams_sum_order_by_InputAdapter : Adapter<Teams_sum_order_by> {

  /**
   * Always throws, because an input type is never parsed from a response.
   */
  override fun fromJson(reader: vn.JsonReader, customScalarAdapters: rn.CustomScalarAdapters): Teams_sum_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  // Only fields that are present are written
  override fun toJson(writer: vn.JsonWriter, customScalarAdapters: rn.CustomScalarAdapters, value: ai.leonardo.core.data.graphql.type.Teams_sum_order_by) {
    // The caller owns beginObject and endObject, since this method writes only name/value pairs.
    // When every field is absent, it writes nothing.
    if(value.id is rn.Present)  {
      writer.name("id")
      // Present(null) yields "id": null, while an absent field is omitted. The server can
      // therefore tell an explicit null from a missing field.
      rn.Adapters.present(rn.Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.id as rn.Present<Order_by?>)
    }
    if(value.paidTokens is rn.Present)  {
      writer.name("paidTokens")
      rn.Adapters.present(rn.Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.paidTokens as rn.Present<Order_by?>)
    }
    if(value.planCustomTokenRenewalAmount is rn.Present)  {
      writer.name("planCustomTokenRenewalAmount")
      rn.Adapters.present(rn.Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.planCustomTokenRenewalAmount as rn.Present<Order_by?>)
    }
    if(value.planSeats is rn.Present)  {
      writer.name("planSeats")
      rn.Adapters.present(rn.Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.planSeats as rn.Present<Order_by?>)
    }
    if(value.promptTokens is rn.Present)  {
      writer.name("promptTokens")
      rn.Adapters.present(rn.Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.promptTokens as rn.Present<Order_by?>)
    }
    if(value.rolloverTokens is rn.Present)  {
      writer.name("rolloverTokens")
      rn.Adapters.present(rn.Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.rolloverTokens as rn.Present<Order_by?>)
    }
    if(value.streamTokens is rn.Present)  {
      writer.name("streamTokens")
      rn.Adapters.present(rn.Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.streamTokens as rn.Present<Order_by?>)
    }
    if(value.subscriptionTokens is rn.Present)  {
      writer.name("subscriptionTokens")
      rn.Adapters.present(rn.Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.subscriptionTokens as rn.Present<Order_by?>)
    }
  }
}
