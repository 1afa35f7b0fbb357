/*
 * Serializes a Generated_images_obj_rel_insert_input by writing its required data field through
 * Generated_images_insert_input_InputAdapter. Then, only when on_conflict is a Present instance, it
 * writes the on_conflict field through Generated_images_on_conflict_InputAdapter; decoding always
 * throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_images_obj_rel_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object Generated_images_obj_rel_insert_input_InputAdapter :
    Adapter<Generated_images_obj_rel_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_images_obj_rel_insert_input = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: Generated_images_obj_rel_insert_input) {
    // data has no type check, so its key and value are written for every input, always before
    // on_conflict.
    writer.name("data")
    Generated_images_insert_input_InputAdapter.obj(false).toJson(writer,
        customScalarAdapters, value.`data`)
    if (value.on_conflict is Present) {
      writer.name("on_conflict")
      Generated_images_on_conflict_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.on_conflict)
    }
  }
}
