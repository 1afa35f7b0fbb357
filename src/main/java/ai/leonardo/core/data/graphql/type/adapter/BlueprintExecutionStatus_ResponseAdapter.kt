/*
 * Converts BlueprintExecutionStatus values to and from JSON strings. fromJson reads a string and
 * returns safeValueOf of it, and toJson passes rawValue to m0.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.BlueprintExecutionStatus
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

public object BlueprintExecutionStatus_ResponseAdapter : a_2<BlueprintExecutionStatus> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2): BlueprintExecutionStatus {
    // A null result from nextString is rejected by !! with NullPointerException before any lookup.
    val rawValue = reader.nextString()!!
    return BlueprintExecutionStatus.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: BlueprintExecutionStatus,
  ) {
    writer.m0(value.rawValue)
  }
}
