/*
 * Maps the Generation_feedback_update_column enum to and from a JSON string. fromJson reads one
 * string and passes it to safeValueOf, and toJson writes the value's rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_feedback_update_column
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

object Generation_feedback_update_column_ResponseAdapter : a_2<Generation_feedback_update_column> {
  /**
   * A JSON null makes the !! throw NullPointerException before safeValueOf runs.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2) =
      Generation_feedback_update_column.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: g_2, customScalarAdapters: m_2,
      value: Generation_feedback_update_column) {
    writer.m0(value.rawValue)
  }
}
