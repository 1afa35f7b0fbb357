package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers
import ai.leonardo.core.data.graphql.type.User_favourite_custom_models_constraint
import rn.Adapter
import rn.CustomScalarAdapters
import vn.JsonReader
import vn.JsonWriter

/**
 * Adapter for the constraint enum. Unlike the input adapters in this package, it reads as well as
 * writes.
 */
public object User_favourite_custom_models_constraint_ResponseAdapter :
    Adapter<User_favourite_custom_models_constraint> {
  /**
   * The string read from the reader is turned into the enum by safeValueOf.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_favourite_custom_models_constraint = User_favourite_custom_models_constraint.safeValueOf(
      ExpressionHelpers.readString(reader, "reader", customScalarAdapters, "customScalarAdapters"))

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_favourite_custom_models_constraint
  ) {
    // Written as the enum's rawValue string.
    writer.m0(value.rawValue)
  }
}
