package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers
import ai.leonardo.core.data.graphql.type.User_feature_discount_select_column
import api.Adapter
import api.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

/**
 * Maps User_feature_discount_select_column between its raw string and the enum.
 */
object User_feature_discount_select_column_ResponseAdapter :
    Adapter<User_feature_discount_select_column> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_feature_discount_select_column {
    val rawValue = ExpressionHelpers.requireNonNullValue(reader, "reader", customScalarAdapters, "customScalarAdapters")

    // Conversion from the raw string is left entirely to safeValueOf.
    return User_feature_discount_select_column.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_feature_discount_select_column,
  ) {
    // Writes rawValue, the form fromJson accepts, so written values read back unchanged.
    writer.value(value.rawValue)
  }
}
