/*
 * Writes a Collection_arr_rel_insert_input as JSON fields: the data list of rows, each handed to
 * Collection_insert_input_InputAdapter, and, when present, the on_conflict setting through
 * Collection_on_conflict_InputAdapter; reading it back throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_arr_rel_insert_input
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters

public object Collection_arr_rel_insert_input_InputAdapter :
    Adapter<Collection_arr_rel_insert_input> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_arr_rel_insert_input,
  ) {
    // data is not Optional, so its name and list are written on every call, even when the list is
    // empty.
    writer.name("data")
    Adapters.list(Adapters.obj(Collection_insert_input_InputAdapter,
        false)).toJson(writer, customScalarAdapters, value.data)
    // When on_conflict is absent, the key is left out entirely, so the output carries only data in
    // that case.
    if (value.on_conflict is Present) {
      writer.name("on_conflict")
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_on_conflict_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.on_conflict)
    }
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Collection_arr_rel_insert_input = throw IllegalStateException("Input type used in output position")}
