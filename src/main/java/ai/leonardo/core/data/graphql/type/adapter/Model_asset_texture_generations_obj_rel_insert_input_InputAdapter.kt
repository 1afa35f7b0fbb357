/*
 * Serializes the wrapper used to insert a related Model_asset_texture_generations row. It always
 * writes data, encoded with the insert-input adapter, and writes on_conflict only when it is
 * Present, encoded with the on-conflict adapter. Decoding is rejected.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Model_asset_texture_generations_obj_rel_insert_input
import ai.leonardo.core.data.graphql.type.Model_asset_texture_generations_on_conflict
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

object Model_asset_texture_generations_obj_rel_insert_input_InputAdapter :
    Adapter<Model_asset_texture_generations_obj_rel_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Model_asset_texture_generations_obj_rel_insert_input {
    // This is an input-only type, so fromJson throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Model_asset_texture_generations_obj_rel_insert_input,
  ) {
    // data is not Optional and has no Present check, so its key and value are written on every
    // call. value.data goes straight to toJson on the adapter that Adapters.c returns.
    writer.d0("data")
    Adapters.c(Model_asset_texture_generations_insert_input_InputAdapter, false).toJson(writer,
        customScalarAdapters, value.data)
    // on_conflict may be Absent, in which case it contributes no key at all.
    if (value.on_conflict is Present) {
      writer.d0("on_conflict")
      Adapters.e(Adapters.b(Adapters.c(Model_asset_texture_generations_on_conflict_InputAdapter,
          false))).x(writer, customScalarAdapters, value.on_conflict)
    }
  }
}
