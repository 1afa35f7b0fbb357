/*
 * Converts one column-name enum to and from its JSON string. Decoding goes through the companion's
 * safeValueOf, and encoding writes rawValue via m0.
 */
package ai.leonardo.core.`data`.graphql.type.adapter

import ai.leonardo.core.`data`.graphql.type.Model_asset_texture_generations_update_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.m0

public object Model_asset_texture_generations_update_column_ResponseAdapter :
    Adapter<Model_asset_texture_generations_update_column> {
  /**
   * !! makes a JSON null throw a NullPointerException here.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Model_asset_texture_generations_update_column =
      Model_asset_texture_generations_update_column.Companion.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Model_asset_texture_generations_update_column,
  ) {
    writer.m0(value.rawValue)
  }
}
