/*
 * Converts the Gpt_prompts_constraint enum to and from a raw JSON string. Reading passes the
 * string to safeValueOf, and writing emits value.rawValue, so both directions use the same
 * rawValue text.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.`data`.graphql.type.Gpt_prompts_constraint
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

public object Gpt_prompts_constraint_ResponseAdapter: a_2<Gpt_prompts_constraint> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Gpt_prompts_constraint {
    // The !! turns a JSON null here into a NullPointerException rather than a constraint value.
    val rawValue = reader.nextString()!!
    return Gpt_prompts_constraint.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Gpt_prompts_constraint,
  ) {
    writer.m0(value.rawValue)
  }
}
