/*
 * Serializes a Gpt_prompts_aggregate_bool_exp input object to JSON. It can only be written, never
 * read. Its one field, count, is written only when it is set. The nested value is handed to
 * Gpt_prompts_aggregate_bool_exp_count_InputAdapter through the c_2 wrapper chain.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.`data`.graphql.type.Gpt_prompts_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Gpt_prompts_aggregate_bool_exp_InputAdapter: a_2<Gpt_prompts_aggregate_bool_exp> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2): Gpt_prompts_aggregate_bool_exp  {
    // Input objects only go from client to server, so reading one back is treated as a programming
    // error.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Gpt_prompts_aggregate_bool_exp,
  ) {
    // Only an Optional.Present count is written; an Absent one adds no key at all.
    if (value.count is d0_2) {
      writer.d0("count")
      c_2.e(c_2.b(c_2.c(Gpt_prompts_aggregate_bool_exp_count_InputAdapter, false)))
          .x(writer, customScalarAdapters, value.count)
    }
  }
}
