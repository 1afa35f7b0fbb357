package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers

import ai.leonardo.core.data.graphql.type.Json_comparison_exp

import rn.a_2
import rn.c_2
import rn.d0_2
import rn.m_2

import vn.f_2
import vn.g_2

/**
 * Write-only adapter. This filter is only ever sent, so fromJson always throws rather than
 * parsing.
 */
object Json_comparison_exp_InputAdapter : a_2<Json_comparison_exp> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Json_comparison_exp {
    throw ExpressionHelpers.illegalState(reader, "reader", customScalarAdapters, "customScalarAdapters",
        "Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Json_comparison_exp,
  ) {
    // Only fields that hold a value are written.
    if (value._eq is d0_2<*>) {
      // Each key is written just before its value, and the key strings must match the schema's
      // operator names exactly.
      writer.d0("_eq")
      c_2.e(c_2.j).x(writer, customScalarAdapters, value._eq)
    }
    if (value._gt is d0_2<*>) {
      writer.d0("_gt")
      c_2.e(c_2.j).x(writer, customScalarAdapters, value._gt)
    }
    if (value._gte is d0_2<*>) {
      writer.d0("_gte")
      c_2.e(c_2.j).x(writer, customScalarAdapters, value._gte)
    }
    if (value._in is d0_2<*>) {
      writer.d0("_in")
      // _in and _nin go through ExpressionHelpers.toPredicate instead of the single-value adapter,
      // and the two must stay alike.
      ExpressionHelpers.toPredicate(c_2.e).x(writer, customScalarAdapters, value._in)
    }
    if (value._is_null is d0_2<*>) {
      writer.d0("_is_null")
      // _is_null has its own adapter, unlike the comparison operators.
      c_2.e(c_2.i).x(writer, customScalarAdapters, value._is_null)
    }
    if (value._lt is d0_2<*>) {
      writer.d0("_lt")
      c_2.e(c_2.j).x(writer, customScalarAdapters, value._lt)
    }
    if (value._lte is d0_2<*>) {
      writer.d0("_lte")
      c_2.e(c_2.j).x(writer, customScalarAdapters, value._lte)
    }
    if (value._neq is d0_2<*>) {
      writer.d0("_neq")
      c_2.e(c_2.j).x(writer, customScalarAdapters, value._neq)
    }
    if (value._nin is d0_2<*>) {
      writer.d0("_nin")
      ExpressionHelpers.toPredicate(c_2.e).x(writer, customScalarAdapters, value._nin)
    }
  }
}
