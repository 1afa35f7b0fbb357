/*
 * Writes a nested array insert. The data rows are mandatory and always written as a list, with
 * each row serialized by the insert-input adapter. An optional on_conflict clause follows only
 * when Present. Reading throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_feedback_arr_rel_insert_input
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generation_feedback_arr_rel_insert_input_InputAdapter :
    Adapter<Generation_feedback_arr_rel_insert_input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_feedback_arr_rel_insert_input = throw
      IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Generation_feedback_arr_rel_insert_input,
  ) {
    // data has no Optional wrapper, so its key is written on every call, even when the list is
    // empty.
    writer.name("data")
    Adapters.list(Adapters.obj(Generation_feedback_insert_input_InputAdapter, false)).toJson(writer, customScalarAdapters,
        value.data)
    // on_conflict nests an object written by Generation_feedback_on_conflict_InputAdapter. When it
    // is Absent, both key and value are left out.
    if (value.on_conflict is Present) {
      writer.name("on_conflict")
      Adapters.present(Adapters.nullable(Adapters.obj(Generation_feedback_on_conflict_InputAdapter, false))).toJson(writer, customScalarAdapters,
          value.on_conflict)
    }
  }
}
