package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Order_by
import ai.leonardo.core.data.graphql.type.Teams_stddev_pop_order_by
import rn.Adapter

/**
 * Serializes a Teams_stddev_pop_order_by input object. It is only ever written, never read back.
 */
object Teams_stddev_pop_order_by_InputAdapter : Adapter<Teams_stddev_pop_order_by> {

  /**
   * Always throws, because an input type never appears in a response that would need parsing.
   */
  override fun fromJson(reader: vn.JsonReader, customScalarAdapters: rn.CustomScalarAdapters): Teams_stddev_pop_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  // Only fields that are present are written
  override fun toJson(writer: vn.JsonWriter, customScalarAdapters: rn.CustomScalarAdapters, value: ai.leonardo.core.data.graphql.type.Teams_stddev_pop_order_by) {
    // No beginObject or endObject is written here, so the caller must already have the object
    // open. If no field is present, nothing at all is written.
    if(value.id is rn.Present)  {
      writer.name("id")
      // Present(null) is still sent, as "id": null, while an absent field is left out entirely.
      // The cast only runs after the is-check.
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
