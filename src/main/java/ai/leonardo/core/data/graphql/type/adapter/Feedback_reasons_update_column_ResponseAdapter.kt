/*
 * Converts Feedback_reasons_update_column values to and from JSON strings in the same way as the
 * constraint adapter. A string that is read is mapped by safeValueOf, and on write the rawValue is
 * handed to writer.m0.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Feedback_reasons_update_column
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

public object Feedback_reasons_update_column_ResponseAdapter :
    a_2<Feedback_reasons_update_column> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Feedback_reasons_update_column = Feedback_reasons_update_column.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Feedback_reasons_update_column,
  ) {
    // Feedback_reasons_on_conflict_InputAdapter puts this adapter into its update_columns chain,
    // so a change here alters that output too.
    writer.m0(value.rawValue)
  }
}
