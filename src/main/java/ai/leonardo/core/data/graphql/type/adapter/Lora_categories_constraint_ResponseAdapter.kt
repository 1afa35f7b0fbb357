/*
 * Converts the LoRA categories constraint enum to and from its raw string for GraphQL. fromJson
 * reads a string and maps it through safeValueOf, and toJson passes the enum's rawValue to m0.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Lora_categories_constraint
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

public object Lora_categories_constraint_ResponseAdapter : a_2<Lora_categories_constraint> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2): Lora_categories_constraint {
    // The !! turns a JSON null into a NullPointerException before safeValueOf is reached.
    val rawValue = reader.nextString()!!
    return Lora_categories_constraint.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Lora_categories_constraint,
  ) {
    writer.m0(value.rawValue)
  }
}
