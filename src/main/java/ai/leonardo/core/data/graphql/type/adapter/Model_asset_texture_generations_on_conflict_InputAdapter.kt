/*
 * Serializes a conflict-handling input. A constraint is always written, followed by optional
 * update_columns and where entries. The constraint goes straight to its enum adapter's toJson.
 * update_columns goes through Adapters.a wrapped by e, and where nests the bool_exp input adapter,
 * so a filter expression is serialized recursively within this call. Decoding is rejected.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Model_asset_texture_generations_bool_exp
import ai.leonardo.core.data.graphql.type.Model_asset_texture_generations_on_conflict
import ai.leonardo.core.data.graphql.type.Model_asset_texture_generations_update_column
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

object Model_asset_texture_generations_on_conflict_InputAdapter :
    Adapter<Model_asset_texture_generations_on_conflict> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Model_asset_texture_generations_on_conflict {
    // The type is input-only, so decoding it throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Model_asset_texture_generations_on_conflict,
  ) {
    // constraint has no Present check, so it is written on every call. It is handed directly to
    // the constraint adapter rather than through an Adapters chain.
    writer.d0("constraint")
    Model_asset_texture_generations_constraint_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.constraint)
    if (value.update_columns is Present) {
      writer.d0("update_columns")
      // update_columns wraps the update_column enum adapter in Adapters.a, whereas where uses b
      // and c; the two Optional fields are therefore encoded through different chains.
      Adapters.e(Adapters.a(Model_asset_texture_generations_update_column_ResponseAdapter)).x(writer,
          customScalarAdapters, value.update_columns)
    }
    if (value.where is Present) {
      writer.d0("where")
      Adapters.e(Adapters.b(Adapters.c(Model_asset_texture_generations_bool_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.where)
    }
  }
}
