/*
 * Serializes the input for inserting a list of category rows through a relationship: a required
 * data array of insert objects, followed by an optional on_conflict object.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_category_arr_rel_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.Optional.Absent

public object Generated_image_category_arr_rel_insert_input_InputAdapter :
    Adapter<Generated_image_category_arr_rel_insert_input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_category_arr_rel_insert_input {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_category_arr_rel_insert_input,
  ) {
    // data is written unconditionally and without nullable(), so it must be a non-null list. An
    // empty list writes an empty JSON array, and obj() gives each element its own braces.
    writer.name("data")
    Generated_image_category_insert_input_InputAdapter.obj().list().toJson(writer,
        customScalarAdapters, value.data)
    // on_conflict is left out when Absent and written as null for Present(null).
    if (value.on_conflict is Optional.Present) {
      writer.name("on_conflict")
      Generated_image_category_on_conflict_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.on_conflict)
    }
  }
}
