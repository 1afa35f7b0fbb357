package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Follows_arr_rel_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object Follows_arr_rel_insert_input_InputAdapter : Adapter<Follows_arr_rel_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Follows_arr_rel_insert_input {
      // Reading always throws; only toJson serves this type.
      throw IllegalStateException("Input type used in output position") 
    }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Follows_arr_rel_insert_input,
  ) {
    // "data" is written on every call. Only on_conflict is skipped when it is not a Present.
    writer.name("data") 
    Follows_insert_input_InputAdapter.obj(false).list().toJson(writer,
        customScalarAdapters, value.`data`) 
    if (value.on_conflict is Present) {
      writer.name("on_conflict") 
      Follows_on_conflict_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.on_conflict) 
    }
  }
}
