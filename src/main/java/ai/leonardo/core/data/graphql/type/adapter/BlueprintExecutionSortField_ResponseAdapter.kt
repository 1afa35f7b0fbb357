/*
 * Converts BlueprintExecutionSortField values to and from JSON strings and writes the field key
 * for BlueprintExecutionOrderByInput_InputAdapter. Reading resolves the string through
 * safeValueOf, and writing passes rawValue to m0.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.BlueprintExecutionSortField
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

public object BlueprintExecutionSortField_ResponseAdapter : a_2<BlueprintExecutionSortField> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2): BlueprintExecutionSortField {
    // The !! makes a null result from nextString throw NullPointerException.
    val rawValue = reader.nextString()!!
    return BlueprintExecutionSortField.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: BlueprintExecutionSortField,
  ) {
    writer.m0(value.rawValue)
  }
}
