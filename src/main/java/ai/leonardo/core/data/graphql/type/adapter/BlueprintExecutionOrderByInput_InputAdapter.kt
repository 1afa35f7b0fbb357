package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers
import ai.leonardo.core.data.graphql.type.BlueprintExecutionOrderByInput
import rn.a_2
import rn.m_2
import vn.f_2
import vn.g_2

/**
 * Write-only: fromJson always throws.
 */
public object BlueprintExecutionOrderByInput_InputAdapter : a_2<BlueprintExecutionOrderByInput>
    {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2): BlueprintExecutionOrderByInput = throw ExpressionHelpers.illegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: BlueprintExecutionOrderByInput,
  ) {
    // Neither field has a d0_2 check, so direction and field are always written, in that order,
    // for every value.
    writer.d0("direction")
    SortOrder_ResponseAdapter.toJson(writer, customScalarAdapters, value.direction)
    writer.d0("field")
    BlueprintExecutionSortField_ResponseAdapter.toJson(writer, customScalarAdapters, value.field)
  }
}
