/*
 * Writes an Api_keys_obj_rel_insert_input as JSON object fields. The data object is written on
 * every call through Api_keys_insert_input_InputAdapter, and on_conflict is added through
 * Api_keys_on_conflict_InputAdapter only when it is Present. Reading the type back is rejected.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Api_keys_obj_rel_insert_input
import ai.leonardo.core.data.graphql.type.Api_keys_on_conflict

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Api_keys_obj_rel_insert_input_InputAdapter : Adapter<Api_keys_obj_rel_insert_input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Api_keys_obj_rel_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Api_keys_obj_rel_insert_input,
  ) {
    // data has no Present check and no nullable wrapper, so it is written on every call and its
    // type does not allow null.
    writer.name("data")
    Adapters.obj(Api_keys_insert_input_InputAdapter, false).toJson(writer,
        customScalarAdapters, value.data)
    // When on_conflict is absent, its key is left out entirely. A present null passes this check
    // and goes to the nullable wrapper.
    if (value.on_conflict is Present<*>) {
      writer.name("on_conflict")
      Adapters.present(Adapters.nullable(Adapters.obj(Api_keys_on_conflict_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.on_conflict)
    }
  }
}
