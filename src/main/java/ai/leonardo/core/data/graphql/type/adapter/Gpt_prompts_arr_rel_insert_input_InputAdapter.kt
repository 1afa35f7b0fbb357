/*
 * Writes a Gpt_prompts_arr_rel_insert_input, the payload for inserting related prompts as an array
 * relation. data is required and written every time, with Gpt_prompts_insert_input_InputAdapter
 * for its elements. on_conflict is added only when Present and goes to
 * Gpt_prompts_on_conflict_InputAdapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.`data`.graphql.type.Gpt_prompts_arr_rel_insert_input
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.r
import ai.leonardo.core.data.graphql.adapter.x

public object Gpt_prompts_arr_rel_insert_input_InputAdapter: a_2<Gpt_prompts_arr_rel_insert_input>
    {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Gpt_prompts_arr_rel_insert_input  {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Gpt_prompts_arr_rel_insert_input,
  ) {
    // data has no Present check, so the data key is written even for an empty list; the value must
    // always be supplied.
    writer.d0("data")
    c_2.a(c_2.c(Gpt_prompts_insert_input_InputAdapter, false)).r(writer,
        customScalarAdapters, value.data)
    // With on_conflict Absent, the payload holds only the data key.
    if (value.on_conflict is d0_2) {
      writer.d0("on_conflict")
      c_2.e(c_2.b(c_2.c(Gpt_prompts_on_conflict_InputAdapter, false)))
          .x(writer, customScalarAdapters, value.on_conflict)
    }
  }
}
