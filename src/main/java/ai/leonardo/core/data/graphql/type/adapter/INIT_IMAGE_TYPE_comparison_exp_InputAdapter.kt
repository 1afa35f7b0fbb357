package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers
import ai.leonardo.core.data.graphql.type.INIT_IMAGE_TYPE_comparison_exp
import rn.a_2
import rn.c_2
import rn.d0_2
import rn.m_2
import vn.f_2
import vn.g_2

/**
 * Comparison input whose scalar operators use c_2.j instead of the c_2.f used by the sibling
 * comparison adapters.
 */
public object INIT_IMAGE_TYPE_comparison_exp_InputAdapter : a_2<INIT_IMAGE_TYPE_comparison_exp> {
    override fun fromJson(reader: f_2, customScalarAdapters: m_2): INIT_IMAGE_TYPE_comparison_exp {
      // Always throws. This type is write-only.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: m_2,
      `value`: INIT_IMAGE_TYPE_comparison_exp,
    ) {
      // Keys appear only for fields held as d0_2, in the order of these checks.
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
      // _in and _nin go through ExpressionHelpers.toPredicate. Editing one of the pair without the
      // other breaks their symmetry.
      if (value._in is d0_2) {
        writer.d0("_in")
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
