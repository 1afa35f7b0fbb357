package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Order_by
import ai.leonardo.core.data.graphql.type.Teams_var_pop_order_by
import rn.Adapter

/**
 * Serializes a Teams_var_pop_order_by input object for outgoing requests. It is never read back.
 */
object Teams_var_pop_order_by_InputAdapter : Adapter<Teams_var_pop_order_by> {

  /**
   * Always throws, since input types appear only in requests and never in a response.
   */
  override fun fromJson(reader: vn.JsonReader, customScalarAdapters: rn.CustomScalarAdapters): Teams_var_pop_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  // Only fields that are present are written
  override fun toJson(writer: vn.JsonWriter, customScalarAdapters: rn.CustomScalarAdapters, value: ai.leonardo.core.data.graphql.type.Teams_var_pop_order_by) {
    // Nothing opens or closes the object here, so the caller must do that. If no field is present,
    // no names or values are written.
    if(value.id is rn.Present)  {
      writer.name("id")
      // A present null is written as "id": null, and an absent field is not written at all. The
      // cast only follows the is-check.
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
