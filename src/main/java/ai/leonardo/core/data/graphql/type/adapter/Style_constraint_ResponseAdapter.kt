package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers

import ai.leonardo.core.data.graphql.type.Style_constraint

import rn.Adapter
import rn.CustomScalarAdapters

import vn.JsonReader
import vn.JsonWriter

/**
 * Maps the constraint enum to and from its raw string.
 */
public object Style_constraint_ResponseAdapter : Adapter<Style_constraint> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Style_constraint = Style_constraint.safeValueOf(ExpressionHelpers.readString(reader, "reader",
      customScalarAdapters, "customScalarAdapters"))

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Style_constraint,
  ) {
    // rawValue is the string that fromJson maps back with safeValueOf, so values round-trip.
    writer.value(value.rawValue)
  }
}
