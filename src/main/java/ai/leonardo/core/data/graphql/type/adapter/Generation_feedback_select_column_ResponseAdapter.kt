/*
 * Converts Generation_feedback_select_column enum values between JSON strings and enum form. The
 * string is read with nextString and resolved by safeValueOf, and the value is written out as its
 * rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_feedback_select_column
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

public object Generation_feedback_select_column_ResponseAdapter : a_2<Generation_feedback_select_column>
    {
  public override fun fromJson(reader: f_2,
      customScalarAdapters: m_2): Generation_feedback_select_column {
    // The !! means a null string from the reader raises NullPointerException rather than yielding
    // a value.
    val rawValue = reader.nextString()!!
    return Generation_feedback_select_column.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generation_feedback_select_column,
  ) {
    writer.m0(value.rawValue)
  }
}
