/*
 * Writes a Features_obj_rel_insert_input, which pairs a required data row with an optional
 * on_conflict rule, and refuses to read one back. data is delegated to
 * Features_insert_input_InputAdapter and on_conflict to Features_on_conflict_InputAdapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Features_obj_rel_insert_input
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters

public object Features_obj_rel_insert_input_InputAdapter :
    Adapter<Features_obj_rel_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Features_obj_rel_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Features_obj_rel_insert_input
  ) {
    // data is required and always written, and it is passed through notNull around the
    // insert-input adapter.
    writer.name("data")
    ApolloAdapters.obj(Features_insert_input_InputAdapter, false).toJson(writer,
        customScalarAdapters, value.data)
    // on_conflict is written only when it is a Present instance. Otherwise the key is
    // left out entirely.
    if (value.on_conflict is Present) {
      writer.name("on_conflict")
      ApolloAdapters.present(ApolloAdapters.nullable(ApolloAdapters.obj(Features_on_conflict_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.on_conflict)
    }
  }
}
