/*
 * Writes the payload for inserting an array relationship of datasets: a required data list of rows
 * and an optional on_conflict clause. Each row goes through Datasets_insert_input_InputAdapter,
 * and the conflict clause goes through Datasets_on_conflict_InputAdapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Datasets_arr_rel_insert_input
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.r
import ai.leonardo.core.data.graphql.adapter.x

public object Datasets_arr_rel_insert_input_InputAdapter :
    Adapter<Datasets_arr_rel_insert_input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Datasets_arr_rel_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Datasets_arr_rel_insert_input,
  ) {
    // data is written unconditionally, so d0 receives the "data" key even when the list is empty.
    // Each element is serialized by the insert-input adapter.
    writer.d0("data")
    Adapters.a(Adapters.c(Datasets_insert_input_InputAdapter, false)).r(writer,
        customScalarAdapters, value.data)
    // on_conflict is skipped when Absent, so in that case only data is emitted.
    if (value.on_conflict is Present) {
      writer.d0("on_conflict")
      Adapters.e(Adapters.b(Adapters.c(Datasets_on_conflict_InputAdapter, false))).x(writer,
          customScalarAdapters, value.on_conflict)
    }
  }
}
