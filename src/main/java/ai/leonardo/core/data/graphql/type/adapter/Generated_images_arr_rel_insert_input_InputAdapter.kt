/*
 * Serializes a Generated_images_arr_rel_insert_input into a JSON object with a required "data"
 * list and an optional "on_conflict" object, and refuses to deserialize it.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_images_arr_rel_insert_input
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional

public object Generated_images_arr_rel_insert_input_InputAdapter : Adapter<Generated_images_arr_rel_insert_input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_images_arr_rel_insert_input {
    // Every call throws, because this type is only ever written as a request argument and never
    // read back from a response.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_images_arr_rel_insert_input
  ) {
    // "data" is always written, with each list element passed to
    // Generated_images_insert_input_InputAdapter.
    writer.name("data")
    Adapters.list(Adapters.obj(Generated_images_insert_input_InputAdapter,
        false)).toJson(writer, customScalarAdapters, value.data)

    // Optional fields are written only when a value was explicitly set
    if (value.on_conflict is Present) {
      writer.name("on_conflict")
      // The nullable wrapper lets a Present null be written as JSON null.
      Adapters.present(Adapters.nullable(Adapters.obj(Generated_images_on_conflict_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.on_conflict)
    }
  }
}
