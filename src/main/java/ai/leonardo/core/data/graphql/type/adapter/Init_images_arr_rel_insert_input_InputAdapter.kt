/*
 * Writes an Init_images_arr_rel_insert_input object made of a required data list and an optional
 * on_conflict, and decoding one fails. data is always written, and each element goes through
 * Init_images_insert_input_InputAdapter inside a list adapter. on_conflict is added only when
 * Present.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Init_images_arr_rel_insert_input
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.r
import ai.leonardo.core.data.graphql.adapter.x

object Init_images_arr_rel_insert_input_InputAdapter : Adapter<Init_images_arr_rel_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Init_images_arr_rel_insert_input {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Init_images_arr_rel_insert_input,
  ) {
    // data has no Present check or nullable wrapper, so this key is emitted for every value and
    // the list itself must be non-null.
    writer.d0("data")
    Adapters.list(Adapters.obj(Init_images_insert_input_InputAdapter, false)).r(writer, customScalarAdapters,
        value.data)
    // When on_conflict is Absent the key is left out entirely, which is not the same as sending an
    // explicit null.
    if (value.on_conflict is Present) {
      writer.d0("on_conflict")
      Adapters.present(Adapters.nullable(Adapters.obj(Init_images_on_conflict_InputAdapter, false)))
          .x(writer, customScalarAdapters, value.on_conflict)
    }
  }
}
