/*
 * Writes a Generated_image_variation_generic_obj_rel_insert_input as request JSON and has no way
 * to read one back. The data field is required and always written, while on_conflict is optional
 * and appears only when Present.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_generic_obj_rel_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Generated_image_variation_generic_obj_rel_insert_input_InputAdapter :
    Adapter<Generated_image_variation_generic_obj_rel_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_variation_generic_obj_rel_insert_input {
     // Always throws, since this input type is never read from a response.
     throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_generic_obj_rel_insert_input
  ) {
    writer.name("data")
    // obj() wraps the nested insert-input adapter so that data is written as its own JSON object.
    // Because data has no Present check, it is emitted on every call.
    Generated_image_variation_generic_insert_input_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.data)
    if(value.on_conflict is Present) {
      writer.name("on_conflict")
      Generated_image_variation_generic_on_conflict_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.on_conflict)
    }
  }
}
