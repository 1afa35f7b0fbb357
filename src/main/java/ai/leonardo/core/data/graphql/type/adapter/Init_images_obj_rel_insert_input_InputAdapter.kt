/*
 * Serializes an Init_images_obj_rel_insert_input, which nests one Init_images_insert_input under
 * data and adds an optional on_conflict clause. Reading throws IllegalStateException.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Init_images_obj_rel_insert_input
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Init_images_obj_rel_insert_input_InputAdapter : Adapter<Init_images_obj_rel_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Init_images_obj_rel_insert_input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Init_images_obj_rel_insert_input,
  ) {
    // data is not Optional, so its key and nested object are always written, even when every field
    // inside it is Absent, which yields an empty nested object.
    writer.name("data")

    Adapters.obj(Init_images_insert_input_InputAdapter, false).toJson(writer, customScalarAdapters,
        value.data)

    // on_conflict follows the usual Present check and is left out when Absent.
    if (value.on_conflict is Present) {
      writer.name("on_conflict")

      Adapters.present(Adapters.nullable(Adapters.obj(Init_images_on_conflict_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.on_conflict)
    }
  }
}
