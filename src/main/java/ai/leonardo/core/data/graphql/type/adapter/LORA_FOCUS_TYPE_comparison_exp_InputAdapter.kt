package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.LORA_FOCUS_TYPE_comparison_exp
import rn.a_2
import rn.c_2
import rn.d0_2
import rn.m_2
import app.config.ExpressionHelpers
import vn.f_2
import vn.g_2

/**
 * Writes only the operators present on the value, in the fixed order below. Reading always throws.
 */
public object LORA_FOCUS_TYPE_comparison_exp_InputAdapter : a_2<LORA_FOCUS_TYPE_comparison_exp> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2): LORA_FOCUS_TYPE_comparison_exp {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: LORA_FOCUS_TYPE_comparison_exp,
  ) {
    // An operator whose value is not a d0_2 is skipped. A value with none present writes no keys
    // at all.
    if (value._eq is d0_2) {
      writer.d0("_eq")
      c_2.e(c_2.j).x(writer, customScalarAdapters, value._eq)
    }
    if (value._gt is d0_2) {
      writer.d0("_gt")
      c_2.e(c_2.j).x(writer, customScalarAdapters, value._gt)
    }
    if (value._gte is d0_2) {
      writer.d0("_gte")
      c_2.e(c_2.j).x(writer, customScalarAdapters, value._gte)
    }
    if (value._in is d0_2) {
      writer.d0("_in")
      // _in and _nin use the predicate helper, while the other operators share the c_2.j adapter.
      ExpressionHelpers.toPredicate(c_2.e).x(writer, customScalarAdapters, value._in)
    }
    if (value._is_null is d0_2) {
      writer.d0("_is_null")
      c_2.e(c_2.i).x(writer, customScalarAdapters, value._is_null)
    }
    if (value._lt is d0_2) {
      writer.d0("_lt")
      c_2.e(c_2.j).x(writer, customScalarAdapters, value._lt)
    }
    if (value._lte is d0_2) {
      writer.d0("_lte")
      c_2.e(c_2.j).x(writer, customScalarAdapters, value._lte)
    }
    if (value._neq is d0_2) {
      writer.d0("_neq")
      c_2.e(c_2.j).x(writer, customScalarAdapters, value._neq)
    }
    if (value._nin is d0_2) {
      writer.d0("_nin")
      ExpressionHelpers.toPredicate(c_2.e).x(writer, customScalarAdapters, value._nin)
    }
  }
}
