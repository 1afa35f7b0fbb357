package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers
import ai.leonardo.core.data.graphql.type.BlueprintExecutionStatus
import rn.a_2
import rn.m_2
import vn.f_2
import vn.g_2

/**
 * Converts between BlueprintExecutionStatus and its rawValue in both directions.
 */
public object BlueprintExecutionStatus_ResponseAdapter : a_2<BlueprintExecutionStatus> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2): BlueprintExecutionStatus {
    val rawValue = ExpressionHelpers.requireNonNullValue(reader, "reader", customScalarAdapters, "customScalarAdapters")
    return BlueprintExecutionStatus.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: BlueprintExecutionStatus,
  ) {
    // Writes rawValue, the same form that fromJson hands to safeValueOf, so both directions agree.
    writer.m0(value.rawValue)
  }
}
