/*
 * Writes a Loras_arr_rel_insert_input as JSON. data is always written through
 * Loras_insert_input_InputAdapter, and on_conflict is added after it only when Present.
 */
package ai.leonardo.core.data.graphql.type.adapter


import ai.leonardo.core.data.graphql.type.Loras_arr_rel_insert_input

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.r
import ai.leonardo.core.data.graphql.adapter.x

public object Loras_arr_rel_insert_input_InputAdapter : Adapter<Loras_arr_rel_insert_input> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Loras_arr_rel_insert_input,
  ) {
    // data has no Present check, so it appears in every output and always comes before
    // on_conflict.
    writer.d0("data")
    Adapters.a(Adapters.c(Loras_insert_input_InputAdapter, false)).r(writer,
        customScalarAdapters, value.data)

    // When on_conflict is Absent, the JSON holds only the data field.
    if (value.on_conflict is Present<*>) {
      writer.d0("on_conflict")
      Adapters.e(Adapters.b(Adapters.c(Loras_on_conflict_InputAdapter, false)))
          .x(writer, customScalarAdapters, value.on_conflict)
    }
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Loras_arr_rel_insert_input {
    // Reading this input type is unsupported and throws.
    throw IllegalStateException("Input type used in output position")
  }
}
