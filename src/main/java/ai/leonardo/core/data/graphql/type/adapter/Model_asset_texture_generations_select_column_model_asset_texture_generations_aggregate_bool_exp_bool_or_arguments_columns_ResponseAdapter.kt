/*
 * Maps a second GraphQL enum of column names to and from JSON strings through a stateless Apollo
 * Adapter object. fromJson reads a single string and resolves it with the companion's safeValueOf.
 * toJson sends the enum's rawValue to m0, so what is written is exactly the text that safeValueOf
 * is later expected to accept.
 */
package ai.leonardo.core.`data`.graphql.type.adapter

import ai.leonardo.core.`data`.graphql.type.Model_asset_texture_generations_select_column_model_asset_texture_generations_aggregate_bool_exp_bool_or_arguments_columns
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.m0

public object Model_asset_texture_generations_select_column_model_asset_texture_generations_aggregate_bool_exp_bool_or_arguments_columns_ResponseAdapter :
    Adapter<Model_asset_texture_generations_select_column_model_asset_texture_generations_aggregate_bool_exp_bool_or_arguments_columns> {
  /**
   * A null token fails here with a NullPointerException from !!, not inside safeValueOf.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Model_asset_texture_generations_select_column_model_asset_texture_generations_aggregate_bool_exp_bool_or_arguments_columns =
      Model_asset_texture_generations_select_column_model_asset_texture_generations_aggregate_bool_exp_bool_or_arguments_columns.Companion.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Model_asset_texture_generations_select_column_model_asset_texture_generations_aggregate_bool_exp_bool_or_arguments_columns,
  ) {
    writer.m0(value.rawValue)
  }
}
