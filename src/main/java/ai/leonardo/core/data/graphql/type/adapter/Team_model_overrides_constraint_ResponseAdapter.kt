/*
 * Converts the Team_model_overrides_constraint enum to and from its string form. fromJson reads
 * one string and maps it with safeValueOf, and toJson gives the writer the enum's rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_model_overrides_constraint
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

// @formatter:off
internal object Team_model_overrides_constraint_ResponseAdapter : a_2<Team_model_overrides_constraint> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Team_model_overrides_constraint {
    // The !! turns a JSON null into a NullPointerException, so a null here fails before
    // safeValueOf is reached.
    val __string = reader.nextString()!!
    return Team_model_overrides_constraint.safeValueOf(__string)
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Team_model_overrides_constraint,
  ) {
    writer.m0(value.rawValue)
  }
}
