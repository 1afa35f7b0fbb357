package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers

import ai.leonardo.core.data.graphql.type.Job_status_comparison_exp

import common.Strings

import rn.a_2
import rn.c_2
import rn.d0_2
import rn.m_2

import vn.f_2
import vn.g_2

/**
 * Write-only adapter. This filter is only sent as input, so fromJson always throws instead of
 * reading.
 */
object Job_status_comparison_exp_InputAdapter : a_2<Job_status_comparison_exp> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Job_status_comparison_exp {
    throw ExpressionHelpers.illegalState(reader, "reader", customScalarAdapters, "customScalarAdapters",
        "Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Job_status_comparison_exp,
  ) {
    // Only fields that hold a value are written.
    if (value._eq is d0_2<*>) {
      // Every branch writes the key and then its value. The key strings must stay exactly as the
      // schema spells them.
      writer.d0("_eq")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value._eq)
    }
    if (value._gt is d0_2<*>) {
      writer.d0("_gt")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value._gt)
    }
    if (value._gte is d0_2<*>) {
      writer.d0("_gte")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value._gte)
    }
    if (value._in is d0_2<*>) {
      writer.d0("_in")
      // _in and _nin are written through Strings.inputListAdapter, not the adapter used for _eq
      // and the other single values. Keep both branches alike.
      Strings.inputListAdapter(c_2.a).x(writer, customScalarAdapters, value._in)
    }
    if (value._is_null is d0_2<*>) {
      // _is_null uses a different adapter from the comparison operators.
      writer.d0("_is_null")
      c_2.e(c_2.i).x(writer, customScalarAdapters, value._is_null)
    }
    if (value._lt is d0_2<*>) {
      writer.d0("_lt")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value._lt)
    }
    if (value._lte is d0_2<*>) {
      writer.d0("_lte")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value._lte)
    }
    if (value._neq is d0_2<*>) {
      writer.d0("_neq")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value._neq)
    }
    if (value._nin is d0_2<*>) {
      writer.d0("_nin")
      Strings.inputListAdapter(c_2.a).x(writer, customScalarAdapters, value._nin)
    }
  }
}
