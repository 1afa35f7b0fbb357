/*
 * Serializes the array-relation insert input into GraphQL variables JSON: a required data list,
 * each element written by the insert-input adapter, then on_conflict only when it is Present.
 * Reading is refused, because this type is only ever written.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Canvas_init_image_masks_arr_rel_insert_input
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Canvas_init_image_masks_arr_rel_insert_input_InputAdapter : Adapter<Canvas_init_image_masks_arr_rel_insert_input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Canvas_init_image_masks_arr_rel_insert_input {
    // Any attempt to parse this type from a response fails at once; only toJson is usable.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Canvas_init_image_masks_arr_rel_insert_input
  ) {
    // data has no Optional check, so the key is always emitted, even for an empty list; each
    // element goes through the obj wrapper because the insert-input adapter writes field pairs
    // without opening an object itself.
    writer.name("data")
    Adapters.list(Adapters.obj(Canvas_init_image_masks_insert_input_InputAdapter, false)).toJson(writer, customScalarAdapters, value.data)
    // Absent leaves the key out entirely; Present(null) still writes the key and leaves the null
    // to the nullable wrapper.
    if (value.on_conflict is Present<*>) {
      writer.name("on_conflict")
      Adapters.present(Adapters.nullable(Adapters.obj(Canvas_init_image_masks_on_conflict_InputAdapter, false))).toJson(writer, customScalarAdapters, value.on_conflict)
    }
  }
}
