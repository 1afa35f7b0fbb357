package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers

import ai.leonardo.core.data.graphql.type.SortOrder

import rn.Adapter
import rn.CustomScalarAdapters

import vn.JsonReader
import vn.JsonWriter

/**
 * Maps the sort enum to and from its raw string.
 */
public object SortOrder_ResponseAdapter : Adapter<SortOrder> {
  /**
   * The string that is read is mapped through safeValueOf.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SortOrder = SortOrder.safeValueOf(ExpressionHelpers.readString(reader, "reader",
      customScalarAdapters, "customScalarAdapters"))

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SortOrder,
  ) {
    // Writes rawValue, the same string fromJson maps back, so a value round-trips.
    writer.value(value.rawValue)
  }
}
