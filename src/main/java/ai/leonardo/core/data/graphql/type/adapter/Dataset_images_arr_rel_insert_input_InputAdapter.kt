/*
 * Writes the nested-insert wrapper for an array of dataset images. It holds the required data
 * list, whose elements are serialized by the insert input adapter, and an optional on_conflict
 * clause. Decoding is unsupported and throws.
 */
package ai.leonardo.core.data.graphql.type.adapter


import ai.leonardo.core.data.graphql.type.Dataset_images_arr_rel_insert_input

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Dataset_images_arr_rel_insert_input_InputAdapter : Adapter<Dataset_images_arr_rel_insert_input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Dataset_images_arr_rel_insert_input = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Dataset_images_arr_rel_insert_input,
  ) {
    // data is mandatory and is written on every call. An empty list is still handed to the list
    // adapter under this key.
    writer.name("data")
	Adapters.list(Adapters.obj(Dataset_images_insert_input_InputAdapter, false)).toJson(writer,
        customScalarAdapters, value.`data`)
    // When on_conflict is Absent, no on_conflict key is sent at all.
    if (value.on_conflict is Present) {
      writer.name("on_conflict")
	  Adapters.present(Adapters.nullable(Adapters.obj(Dataset_images_on_conflict_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.on_conflict)
    }
  }
}
