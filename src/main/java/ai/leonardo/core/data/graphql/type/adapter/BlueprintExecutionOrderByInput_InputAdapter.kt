/*
 * Serializes a BlueprintExecutionOrderByInput as a GraphQL input object with two required keys,
 * written in the fixed order direction then field.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.BlueprintExecutionOrderByInput
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0

public object BlueprintExecutionOrderByInput_InputAdapter : a_2<BlueprintExecutionOrderByInput>
    {
  /**
   * Always throws IllegalStateException, so this input type is never parsed.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2): BlueprintExecutionOrderByInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: BlueprintExecutionOrderByInput,
  ) {
    // Neither field is an Optional, so both are written on every call with no presence check. They
    // go through SortOrder_ResponseAdapter and BlueprintExecutionSortField_ResponseAdapter
    // respectively.
    writer.d0("direction")
    SortOrder_ResponseAdapter.toJson(writer, customScalarAdapters, value.direction)
    writer.d0("field")
    BlueprintExecutionSortField_ResponseAdapter.toJson(writer, customScalarAdapters, value.field)
  }
}
