/*
 * Converts Prompt_moderation_select_column enum values to and from their raw GraphQL strings.
 * fromJson reads a string and maps it with safeValueOf, and toJson emits rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Prompt_moderation_select_column
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

public object Prompt_moderation_select_column_ResponseAdapter :
    a_2<Prompt_moderation_select_column> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Prompt_moderation_select_column {
    // The !! throws a NullPointerException if the reader yields null instead of a string.
    val `value` = reader.nextString()!!
    return Prompt_moderation_select_column.safeValueOf(`value`)
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Prompt_moderation_select_column,
  ) {
    writer.m0(value.rawValue)
  }
}
