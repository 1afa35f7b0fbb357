package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Model_asset_texture_generations_select_column
import rn.Adapter
import rn.CustomScalarAdapters
import support.AdapterChecks
import vn.JsonReader
import vn.JsonWriter

/**
 * Maps the select-column enum to and from its raw string.
 */
object Model_asset_texture_generations_select_column_ResponseAdapter :
    Adapter<Model_asset_texture_generations_select_column> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Model_asset_texture_generations_select_column {
    val rawValue = AdapterChecks.checkedString(reader, "reader", customScalarAdapters,
        "customScalarAdapters")
    // Any handling of strings not known to the enum is left to safeValueOf.
    return Model_asset_texture_generations_select_column.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Model_asset_texture_generations_select_column,
  ) {
    // Writing uses the same rawValue that reading parses, so a known value round-trips as the same
    // string.
    writer.m0(`value`.rawValue)
  }
}
