/*
 * Maps Generation_feedback_reasons_update_column enum values to and from JSON strings. It reads
 * one string and resolves it through safeValueOf, and on output it writes the enum's rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_feedback_reasons_update_column
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

public object Generation_feedback_reasons_update_column_ResponseAdapter : a_2<Generation_feedback_reasons_update_column>
    {
  public override fun fromJson(reader: f_2,
      customScalarAdapters: m_2): Generation_feedback_reasons_update_column {
    // A null from nextString stops here with NullPointerException from the !! and never reaches
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return Generation_feedback_reasons_update_column.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generation_feedback_reasons_update_column,
  ) {
    writer.m0(value.rawValue)
  }
}
