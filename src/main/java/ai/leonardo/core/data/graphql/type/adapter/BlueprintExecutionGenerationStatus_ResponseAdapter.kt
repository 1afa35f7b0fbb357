/*
 * Converts BlueprintExecutionGenerationStatus values to and from JSON strings. fromJson reads one
 * string and returns safeValueOf for it. toJson passes the value's rawValue to m0, the same string
 * form that fromJson feeds to safeValueOf.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.BlueprintExecutionGenerationStatus
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

public object BlueprintExecutionGenerationStatus_ResponseAdapter :
    a_2<BlueprintExecutionGenerationStatus> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2): BlueprintExecutionGenerationStatus {
    // The result of nextString is forced non-null, so a null result throws NullPointerException.
    val rawValue = reader.nextString()!!
    return BlueprintExecutionGenerationStatus.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: BlueprintExecutionGenerationStatus,
  ) {
    writer.m0(value.rawValue)
  }
}
