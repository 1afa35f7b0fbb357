/*
 * Serializes an array-relationship insert for reports: a required list of report rows to insert,
 * plus an optional conflict clause. Each row goes through the report insert adapter and is written
 * as its own JSON object.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Reports_arr_rel_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Reports_arr_rel_insert_input_InputAdapter : Adapter<Reports_arr_rel_insert_input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Reports_arr_rel_insert_input = throw IllegalStateException(
      "Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Reports_arr_rel_insert_input,
  ) {
    // data is not Optional, so this key is always written; list() emits a JSON array with one
    // object per element, and an empty list becomes [].
    writer.name("data")
    Reports_insert_input_InputAdapter.obj(false)
        .list()
        .toJson(writer,
        customScalarAdapters, value.data)
    // on_conflict is left out of the output when it is absent.
    if (value.on_conflict is Present) {
      writer.name("on_conflict")
      Reports_on_conflict_InputAdapter.obj(false)
          .nullable()
          .present()
          .toJson(writer,
          customScalarAdapters, value.on_conflict)
    }
  }
}
