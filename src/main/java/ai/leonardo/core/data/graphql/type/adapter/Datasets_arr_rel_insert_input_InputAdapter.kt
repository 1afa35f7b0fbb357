package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Datasets_arr_rel_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Writes an array-relation insert: the rows to insert plus optional conflict handling.
 */
public object Datasets_arr_rel_insert_input_InputAdapter :
    Adapter<Datasets_arr_rel_insert_input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Datasets_arr_rel_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Datasets_arr_rel_insert_input,
  ) {
    // data has no Present check and is always written, while on_conflict is written only when set.
    writer.name("data")
    Datasets_insert_input_InputAdapter.obj(false).list().toJson(writer,
        customScalarAdapters, value.data)
    if (value.on_conflict is Present) {
      writer.name("on_conflict")
      Datasets_on_conflict_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.on_conflict)
    }
  }
}
