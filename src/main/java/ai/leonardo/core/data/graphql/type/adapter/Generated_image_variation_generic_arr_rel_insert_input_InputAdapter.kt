/*
 * Serializes a batch of generic image variation rows to insert, plus an optional conflict clause,
 * into GraphQL input JSON. Each element of data goes through
 * Generated_image_variation_generic_insert_input_InputAdapter, so this adapter only frames the
 * list and decides whether on_conflict appears.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_generic_arr_rel_insert_input
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object Generated_image_variation_generic_arr_rel_insert_input_InputAdapter :
        Adapter<Generated_image_variation_generic_arr_rel_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_variation_generic_arr_rel_insert_input {
      // Reading this type back from a response is not supported, and any call throws, so the
      // adapter only writes.
      throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Generated_image_variation_generic_arr_rel_insert_input
  ) {
    // data has no Present check, so its key is written on every call, even when the list is empty.
    writer.name("data")
    Adapters.list(Adapters.obj(Generated_image_variation_generic_insert_input_InputAdapter,
        false)).toJson(writer, customScalarAdapters, value.data)

    // on_conflict is written only when Present, and an Absent value leaves no key in the object.
    if(value.on_conflict is Present) {
      writer.name("on_conflict")
      Adapters.present(Adapters.nullable(Adapters.obj(Generated_image_variation_generic_on_conflict_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.on_conflict)
    }
  }
}
