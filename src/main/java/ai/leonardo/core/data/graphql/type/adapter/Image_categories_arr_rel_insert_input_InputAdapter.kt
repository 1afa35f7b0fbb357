/*
 * Serializes an array-relationship insert argument into a JSON object the caller has already
 * opened. The required "data" key always gets a list of rows, and each row is written by
 * Image_categories_insert_input_InputAdapter. An "on_conflict" key follows only when that field
 * holds Present. Reading throws, so the adapter works only for outgoing variables.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Image_categories_arr_rel_insert_input
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Adapter for input [Image_categories_arr_rel_insert_input]
 */
public object Image_categories_arr_rel_insert_input_InputAdapter : Adapter<Image_categories_arr_rel_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Image_categories_arr_rel_insert_input =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Image_categories_arr_rel_insert_input,
  ) {
    writer.name("data")
    Adapters.list(Adapters.obj(Image_categories_insert_input_InputAdapter, false)).toJson(writer,
        customScalarAdapters, value.`data`)
    // When on_conflict is Absent the key is left out entirely rather than written as null.
    if (value.on_conflict is Present<*>) {
      writer.name("on_conflict")
      Adapters.present(Adapters.nullable(Adapters.obj(Image_categories_on_conflict_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.on_conflict)
    }
  }
}
