package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_suspension_max_order_by

import g7.Adapter
import g7.Adapters
import g7.CustomScalarAdapters
import g7.Present

import k7.JsonReader
import k7.JsonWriter

/**
 * Write-only ordering input. Each Present field maps a column to an order_by value.
 */
public object User_suspension_max_order_by_InputAdapter : Adapter<User_suspension_max_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_suspension_max_order_by {
    // This adapter only serializes, so decoding is rejected.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_suspension_max_order_by,
  ) {
    // Keys are written only when Present, in the order id, suspendedAt, suspensionEndingAt,
    // userId.
    if (value.id is Present) {
      writer.name("id")
      // The order_by enum adapter is reused here to write the direction value.
      Adapters.optional(Adapters.notNull(order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.id)
    }
    if (value.suspendedAt is Present) {
      writer.name("suspendedAt")
      Adapters.optional(Adapters.notNull(order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.suspendedAt)
    }
    if (value.suspensionEndingAt is Present) {
      writer.name("suspensionEndingAt")
      Adapters.optional(Adapters.notNull(order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.suspensionEndingAt)
    }
    if (value.userId is Present) {
      writer.name("userId")
      Adapters.optional(Adapters.notNull(order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.userId)
    }
  }
}
