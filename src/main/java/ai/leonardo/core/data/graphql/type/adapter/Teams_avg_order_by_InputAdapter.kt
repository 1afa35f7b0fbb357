package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Teams_avg_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Eight optional fields, each emitted only when it is a Present. Keys are written in the fixed order
 * below, so adding a field means adding its own check and key.
 */
internal object Teams_avg_order_by_InputAdapter : Adapter<Teams_avg_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Teams_avg_order_by {
    // Always throws, because this input type is only written.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Teams_avg_order_by,
  ) {
    if (`value`.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, `value`.id)
    }
    if (`value`.paidTokens is Present) {
      writer.name("paidTokens")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, `value`.paidTokens)
    }
    if (`value`.planCustomTokenRenewalAmount is Present) {
      writer.name("planCustomTokenRenewalAmount")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, `value`.planCustomTokenRenewalAmount)
    }
    if (`value`.planSeats is Present) {
      writer.name("planSeats")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, `value`.planSeats)
    }
    if (`value`.promptTokens is Present) {
      writer.name("promptTokens")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, `value`.promptTokens)
    }
    if (`value`.rolloverTokens is Present) {
      writer.name("rolloverTokens")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, `value`.rolloverTokens)
    }
    if (`value`.streamTokens is Present) {
      writer.name("streamTokens")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, `value`.streamTokens)
    }
    if (`value`.subscriptionTokens is Present) {
      writer.name("subscriptionTokens")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, `value`.subscriptionTokens)
    }
  }
}
