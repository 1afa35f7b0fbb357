package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers

import ai.leonardo.core.data.graphql.type.Jsonb_cast_exp

import rn.a_2
import rn.d0_2
import rn.m_2

import vn.f_2
import vn.g_2

/**
 * Write-only adapter. This cast filter is only sent, so fromJson always throws.
 */
object Jsonb_cast_exp_InputAdapter : a_2<Jsonb_cast_exp> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Jsonb_cast_exp {
    throw ExpressionHelpers.illegalState(reader, "reader", customScalarAdapters, "customScalarAdapters",
        "Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Jsonb_cast_exp,
  ) {
    // Only written when the field holds a value.
    if (value.string is d0_2<*>) {
      // The key is "String" with a capital S, although the property is `string`. Keep the key
      // exactly as written.
      writer.d0("String")
      ExpressionHelpers.stringFilter(String_comparison_exp_InputAdapter,
          false).x(writer, customScalarAdapters, value.string)
    }
  }
}
