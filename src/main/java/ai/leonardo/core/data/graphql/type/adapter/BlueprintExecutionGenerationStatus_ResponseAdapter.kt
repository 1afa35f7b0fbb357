package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers
import ai.leonardo.core.data.graphql.type.BlueprintExecutionGenerationStatus
import rn.a_2
import rn.m_2
import vn.f_2
import vn.g_2

/**
 * Converts between BlueprintExecutionGenerationStatus and its rawValue in both directions.
 */
public object BlueprintExecutionGenerationStatus_ResponseAdapter :
    a_2<BlueprintExecutionGenerationStatus> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2): BlueprintExecutionGenerationStatus {
    val rawValue = ExpressionHelpers.requireNonNullValue(reader, "reader", customScalarAdapters, "customScalarAdapters")
    return BlueprintExecutionGenerationStatus.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: BlueprintExecutionGenerationStatus,
  ) {
    // Writes rawValue, the same form that fromJson hands to safeValueOf, so output and input share
    // one representation.
    writer.m0(value.rawValue)
  }
}
