package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers

import ai.leonardo.core.data.graphql.type.Alriren_definition_constraint

import rn.a_2
import rn.m_2

import vn.f_2
import vn.g_2

/**
 * Maps the constraint to and from its raw string. fromJson reads one string and passes it to
 * safeValueOf, and toJson writes rawValue back.
 */
object Alriren_definition_constraint_ResponseAdapter : a_2<Alriren_definition_constraint>
    {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Alriren_definition_constraint {
    val rawValue = ExpressionHelpers.readString(reader, "reader", customScalarAdapters,
        "customScalarAdapters")
    return Alriren_definition_constraint.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Alriren_definition_constraint,
  ) {
    writer.m0(value.rawValue)
  }
}
