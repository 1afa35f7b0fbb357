/*
 * Serializes the array-relation insert payload for canvas init images: a required list of rows and
 * an optional conflict clause. Each row in data is written by
 * Canvas_init_images_insert_input_InputAdapter. on_conflict appears only when it is Present.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Canvas_init_images_arr_rel_insert_input
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Canvas_init_images_arr_rel_insert_input_InputAdapter :
    Adapter<Canvas_init_images_arr_rel_insert_input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Canvas_init_images_arr_rel_insert_input = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Canvas_init_images_arr_rel_insert_input,
  ) {
    // data has no Present check, so the key is always written, even when the list is empty.
    // Example: an empty list gives data with an empty array.
    writer.name("data")
    Adapters.list(Adapters.obj(Canvas_init_images_insert_input_InputAdapter, false)).toJson(writer, customScalarAdapters, value.data)
    // An Absent on_conflict leaves the key out entirely. A Present value delegates to the
    // on_conflict adapter.
    if (value.on_conflict is Present) {
    writer.name("on_conflict")
    Adapters.present(Adapters.nullable(Adapters.obj(Canvas_init_images_on_conflict_InputAdapter, false))).toJson(writer, customScalarAdapters, value.on_conflict)
  }
  }
}
