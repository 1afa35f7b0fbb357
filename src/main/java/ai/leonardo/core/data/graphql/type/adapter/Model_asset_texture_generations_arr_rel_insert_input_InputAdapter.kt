/*
 * Serializes the input for inserting an array relationship: the row list is always written, and a
 * conflict clause is added when one is supplied. Reading is rejected because the type is
 * input-only.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Model_asset_texture_generations_arr_rel_insert_input
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.r
import ai.leonardo.core.data.graphql.adapter.x

public object Model_asset_texture_generations_arr_rel_insert_input_InputAdapter :
    Adapter<Model_asset_texture_generations_arr_rel_insert_input> {
  /**
   * Always throws, since this input type never appears in a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Model_asset_texture_generations_arr_rel_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Model_asset_texture_generations_arr_rel_insert_input,
  ) {
    // data is a plain value, not an Optional, so it is written unconditionally without a Present
    // check, and it goes through r rather than x.
    writer.d0("data")
    Adapters.a(Adapters.c(Model_asset_texture_generations_insert_input_InputAdapter, false)).r(writer,
        customScalarAdapters, value.data)
    // on_conflict is left out when Absent, so a caller asks for conflict handling only by wrapping
    // a value in Present.
    if (value.on_conflict is Present) {
      writer.d0("on_conflict")
      Adapters.e(Adapters.b(Adapters.c(Model_asset_texture_generations_on_conflict_InputAdapter, false))).x(writer, customScalarAdapters, value.on_conflict)
    }
  }
}
