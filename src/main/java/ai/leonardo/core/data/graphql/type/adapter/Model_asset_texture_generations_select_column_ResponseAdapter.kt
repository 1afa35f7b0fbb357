/*
 * Converts a Model_asset_texture_generations_select_column enum to and from its raw string.
 * fromJson reads a string and resolves it with safeValueOf, and toJson passes the value's rawValue
 * to writer.m0.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Model_asset_texture_generations_select_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.m0

object Model_asset_texture_generations_select_column_ResponseAdapter :
    Adapter<Model_asset_texture_generations_select_column> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Model_asset_texture_generations_select_column {
    // The !! turns a null result from nextString() into a NullPointerException instead of
    // returning a column.
    val rawValue = reader.nextString()!!
    return Model_asset_texture_generations_select_column.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Model_asset_texture_generations_select_column,
  ) {
    writer.m0(`value`.rawValue)
  }
}
