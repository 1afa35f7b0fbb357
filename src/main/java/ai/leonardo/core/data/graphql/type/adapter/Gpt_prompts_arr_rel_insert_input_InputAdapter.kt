package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.`data`.graphql.type.Gpt_prompts_arr_rel_insert_input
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
 * Nested array-relationship insert: the rows go under data, and conflict handling is optional.
 */
public object Gpt_prompts_arr_rel_insert_input_InputAdapter: Adapter<Gpt_prompts_arr_rel_insert_input>
    {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Gpt_prompts_arr_rel_insert_input  {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Gpt_prompts_arr_rel_insert_input,
  ) {
    // data has no guard, so it is written on every call and always precedes on_conflict.
    writer.name("data")
    Gpt_prompts_insert_input_InputAdapter.obj(false).list().toJson(writer,
        customScalarAdapters, value.data)
    if (value.on_conflict is Present) {
      writer.name("on_conflict")
      Gpt_prompts_on_conflict_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.on_conflict)
    }
  }
}
