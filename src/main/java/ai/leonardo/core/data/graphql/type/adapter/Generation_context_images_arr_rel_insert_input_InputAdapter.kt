/*
 * Writes a Generation_context_images_arr_rel_insert_input input object, made up of a required data
 * list of Generation_context_images_insert_input objects and an optional on_conflict object.
 * Reading is unsupported and throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_context_images_arr_rel_insert_input
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional.Absent

public object Generation_context_images_arr_rel_insert_input_InputAdapter : Adapter<Generation_context_images_arr_rel_insert_input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_context_images_arr_rel_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_context_images_arr_rel_insert_input,
  ) {
    // The data field has no Present check, so its key is always written, even for an empty list.
    // Each list element is encoded by Generation_context_images_insert_input_InputAdapter.
    writer.name("data")
    Adapters.list(Adapters.obj(Generation_context_images_insert_input_InputAdapter,
        false)).toJson(writer, customScalarAdapters, value.data)
    // The on_conflict key is emitted only when it is Present, and always after data.
    if (value.on_conflict is Present) {
      writer.name("on_conflict")
      Adapters.present(Adapters.nullable(Adapters.obj(Generation_context_images_on_conflict_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.on_conflict)
    }
  }
}
