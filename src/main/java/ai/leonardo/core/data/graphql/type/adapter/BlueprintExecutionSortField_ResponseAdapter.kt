package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers
import ai.leonardo.core.data.graphql.type.BlueprintExecutionSortField
import rn.a_2
import rn.m_2
import vn.f_2
import vn.g_2

/**
 * Converts between BlueprintExecutionSortField and its rawValue in both directions.
 */
public object BlueprintExecutionSortField_ResponseAdapter : a_2<BlueprintExecutionSortField> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2): BlueprintExecutionSortField {
    val rawValue = ExpressionHelpers.requireNonNullValue(reader, "reader", customScalarAdapters, "customScalarAdapters")
    return BlueprintExecutionSortField.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: BlueprintExecutionSortField,
  ) {
    // Writes rawValue, the same form that fromJson hands to safeValueOf, so output and input share
    // one representation.
    writer.m0(value.rawValue)
  }
}
