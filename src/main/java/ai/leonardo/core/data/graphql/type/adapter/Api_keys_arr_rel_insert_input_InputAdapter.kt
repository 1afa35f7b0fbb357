/*
 * Serializes the payload for inserting several api key rows through a relationship: the required
 * data list, each element written by Api_keys_insert_input_InputAdapter, plus an optional
 * on_conflict clause.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Api_keys_arr_rel_insert_input

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Api_keys_arr_rel_insert_input_InputAdapter : Adapter<Api_keys_arr_rel_insert_input>
    {
  public override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Api_keys_arr_rel_insert_input  {
    throw Exception("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Api_keys_arr_rel_insert_input,
  ) {
    // data has no Optional check and is always written; an empty list still produces an empty JSON
    // array.
    writer.name("data")
    Adapters.list(Adapters.obj(Api_keys_insert_input_InputAdapter, false)).toJson(writer, customScalarAdapters, value.data)
    // on_conflict is emitted only when Present, so leaving it Absent omits the key entirely.
    if (value.on_conflict is Present) {
      writer.name("on_conflict")
      Adapters.present(Adapters.nullable(Adapters.obj(Api_keys_on_conflict_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.on_conflict)
    }
  }
}
