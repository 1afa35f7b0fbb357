/*
 * Serializes the object-relation insert input: a required data object written through the
 * insert-input adapter, followed by on_conflict only when it is Present. Unlike the array variant,
 * data is a single nested object, not a list. Reading is refused.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Canvas_init_image_masks_obj_rel_insert_input
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Canvas_init_image_masks_obj_rel_insert_input_InputAdapter :
    Adapter<Canvas_init_image_masks_obj_rel_insert_input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Canvas_init_image_masks_obj_rel_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Canvas_init_image_masks_obj_rel_insert_input
  ) {
    // data has no Optional or nullable layer, so it is always emitted. The obj wrapper is needed
    // because the insert-input adapter writes field pairs without braces.
    writer.name("data")
    Adapters.obj(Canvas_init_image_masks_insert_input_InputAdapter,
        false).toJson(writer, customScalarAdapters, value.data)
    // on_conflict is left out when Absent, and it reuses the same on_conflict adapter as the array
    // variant.
    if (value.on_conflict is Present<*>) {
      writer.name("on_conflict")
      Adapters.present(Adapters.nullable(Adapters.obj(Canvas_init_image_masks_on_conflict_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.on_conflict)
    }
  }
}
