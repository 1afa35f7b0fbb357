package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Loras_categories_arr_rel_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object Loras_categories_arr_rel_insert_input_InputAdapter :
    Adapter<Loras_categories_arr_rel_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Loras_categories_arr_rel_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Loras_categories_arr_rel_insert_input,
  ) {
    // data is required and is always written. It uses a StringAdapter wrapper and the r call, not the
    // AnyAdapter/IntAdapter pattern of optional fields. on_conflict is left out when it is not a Present.
    writer.name("data")
    Loras_categories_insert_input_InputAdapter.obj(false).list().toJson(writer,
        customScalarAdapters, value.data)
    if (value.on_conflict is Present) {
      writer.name("on_conflict")
      Loras_categories_on_conflict_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.on_conflict)
    }
  }
}
