/*
 * Converts the table's constraint enum to and from its raw JSON string, so the enum can be used in
 * both requests and responses.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Model_asset_texture_generations_constraint
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.m0

public object Model_asset_texture_generations_constraint_ResponseAdapter :
    Adapter<Model_asset_texture_generations_constraint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Model_asset_texture_generations_constraint {
    // The !! makes a JSON null throw a NullPointerException instead of producing a constraint.
    // Otherwise the string is mapped through safeValueOf.
    val rawValue = reader.nextString()!!
    return Model_asset_texture_generations_constraint.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Model_asset_texture_generations_constraint,
  ) {
    // Writing emits rawValue, the same string form that fromJson reads back.
    writer.m0(`value`.rawValue)
  }
}
