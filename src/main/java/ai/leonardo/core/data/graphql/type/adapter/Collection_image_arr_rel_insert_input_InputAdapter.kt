/*
 * Writes the payload for inserting an array of related collection images: a required data list
 * plus an optional on_conflict clause. Each list element goes through
 * Collection_image_insert_input_InputAdapter, and on_conflict goes through
 * Collection_image_on_conflict_InputAdapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_image_arr_rel_insert_input
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Collection_image_arr_rel_insert_input_InputAdapter :
    Adapter<Collection_image_arr_rel_insert_input> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Collection_image_arr_rel_insert_input,
  ) {
    // data is written unconditionally, with no Present check or nullable wrapper, so the key
    // always appears and value.data must hold a list.
    writer.name("data")
    Adapters.list(Adapters.obj(Collection_image_insert_input_InputAdapter, false)).toJson(writer,
        customScalarAdapters, value.data)
    // on_conflict is left out entirely when Absent, so an insert without it carries only the data
    // key.
    if (value.on_conflict is Present) {
      writer.name("on_conflict")
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_image_on_conflict_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.on_conflict)
    }
  }

  // Input objects are only ever written, never read back.
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Collection_image_arr_rel_insert_input = throw IllegalStateException("Input type used in output position")
}
