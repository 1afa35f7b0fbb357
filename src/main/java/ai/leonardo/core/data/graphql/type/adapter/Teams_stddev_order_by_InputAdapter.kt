package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Teams_stddev_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Writes a Teams_stddev_order_by. It covers id and the token, seat and renewal-amount fields of
 * Teams_order_by, all written with Order_by_ResponseAdapter.
 */
public object Teams_stddev_order_by_InputAdapter : Adapter<Teams_stddev_order_by> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Teams_stddev_order_by,
  ) {
    // Each field is written only when it is a Present, with its literal key first. An input with no
    // Present field produces an empty object.
    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }
    if (value.paidTokens is Present) {
      writer.name("paidTokens")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.paidTokens)
    }
    if (value.planCustomTokenRenewalAmount is Present) {
      writer.name("planCustomTokenRenewalAmount")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.planCustomTokenRenewalAmount)
    }
    if (value.planSeats is Present) {
      writer.name("planSeats")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.planSeats)
    }
    if (value.promptTokens is Present) {
      writer.name("promptTokens")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.promptTokens)
    }
    if (value.rolloverTokens is Present) {
      writer.name("rolloverTokens")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.rolloverTokens)
    }
    if (value.streamTokens is Present) {
      writer.name("streamTokens")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.streamTokens)
    }
    if (value.subscriptionTokens is Present) {
      writer.name("subscriptionTokens")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.subscriptionTokens)
    }
  }

  /**
   * Always throws IllegalStateException; this type is only serialized, never read.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Teams_stddev_order_by = error("Input type used in output position")

}
