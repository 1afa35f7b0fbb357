/*
 * Maps Team_model_overrides_select_column values to and from their string form. fromJson reads one
 * string and converts it with safeValueOf, and toJson gives the writer the value's rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_model_overrides_select_column
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

// @formatter:off
internal object Team_model_overrides_select_column_ResponseAdapter : a_2<Team_model_overrides_select_column> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Team_model_overrides_select_column {
    // A JSON null fails at !! with a NullPointerException before safeValueOf runs.
    val __string = reader.nextString()!!
    return Team_model_overrides_select_column.safeValueOf(__string)
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Team_model_overrides_select_column,
  ) {
    writer.m0(value.rawValue)
  }
}
