/*
 * Maps Changelog_content_update_column values to and from their raw string form.
 * Changelog_content_on_conflict_InputAdapter uses this adapter for the update_columns entries it
 * emits.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Changelog_content_update_column
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

public object Changelog_content_update_column_ResponseAdapter : a_2<Changelog_content_update_column> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Changelog_content_update_column {
    // A null string fails here with NullPointerException from the !!. Any non-null string is
    // passed on to safeValueOf.
    val rawValue = reader.nextString()!!
    return Changelog_content_update_column.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    value: Changelog_content_update_column,
  ) {
    // Only rawValue is written, so a round trip depends on safeValueOf mapping that same string
    // back.
    writer.m0(value.rawValue)
  }
}
