/*
 * Converts Custom_models_update_column enum values to and from their raw strings. fromJson reads
 * one string and maps it with safeValueOf, and toJson passes the value's rawValue to writer.m0.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Custom_models_update_column

import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2

import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

object Custom_models_update_column_ResponseAdapter : a_2<Custom_models_update_column> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Custom_models_update_column {
    // The !! turns a null returned by nextString into a NullPointerException before safeValueOf is
    // ever reached.
    val rawValue = reader.nextString()!!

    return Custom_models_update_column.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Custom_models_update_column,
  ) {
    writer.m0(value.rawValue)
  }
}
