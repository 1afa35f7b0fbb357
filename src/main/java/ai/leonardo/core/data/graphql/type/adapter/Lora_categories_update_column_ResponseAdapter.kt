/*
 * Converts the LoRA categories update-column enum to and from its raw string for GraphQL. Reading
 * maps a string through safeValueOf, and writing passes the enum's rawValue to m0.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Lora_categories_update_column
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

public object Lora_categories_update_column_ResponseAdapter : a_2<Lora_categories_update_column> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2): Lora_categories_update_column {
    // A JSON null fails at the !! with a NullPointerException rather than reaching safeValueOf.
    val rawValue = reader.nextString()!!
    return Lora_categories_update_column.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Lora_categories_update_column,
  ) {
    // Only rawValue is written, not the Kotlin constant name, so the request carries the enum's
    // raw string form.
    writer.m0(value.rawValue)
  }
}
