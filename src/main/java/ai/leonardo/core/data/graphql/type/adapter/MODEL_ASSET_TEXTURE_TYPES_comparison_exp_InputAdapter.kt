package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.MODEL_ASSET_TEXTURE_TYPES_comparison_exp
import app.config.ExpressionHelpers
import rn.a_2
import rn.c_2
import rn.d0_2
import rn.m_2
import vn.f_2
import vn.g_2

/**
 * Writes a comparison filter whose operands are strings. Each operator key appears only when its
 * field holds a d0_2; any other field adds no key.
 */
public object MODEL_ASSET_TEXTURE_TYPES_comparison_exp_InputAdapter : a_2<MODEL_ASSET_TEXTURE_TYPES_comparison_exp> {
  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: MODEL_ASSET_TEXTURE_TYPES_comparison_exp
  ) {
    if (value._eq is d0_2) {
      writer.d0("_eq")
      c_2.e(c_2.j).x(writer, customScalarAdapters,
          value._eq as d0_2<String?>)

    }
    if (value._gt is d0_2) {
      writer.d0("_gt")
      c_2.e(c_2.j).x(writer, customScalarAdapters,
          value._gt as d0_2<String?>)

    }
    if (value._gte is d0_2) {
      writer.d0("_gte")
      c_2.e(c_2.j).x(writer, customScalarAdapters,
          value._gte as d0_2<String?>)

    }
    // _in and _nin each carry a list of strings, so they go through wrapList instead of the
    // single-string adapter that _eq, _gt and the others use.
    if (value._in is d0_2) {
      writer.d0("_in")
      ExpressionHelpers.wrapList(c_2.e).x(writer,
          customScalarAdapters, value._in as d0_2<List<String>>)

    }
    // _is_null is the only operator here that takes a Boolean operand.
    if (value._is_null is d0_2) {
      writer.d0("_is_null")
      c_2.e(c_2.i).x(writer, customScalarAdapters,
          value._is_null as d0_2<Boolean?>)

    }
    if (value._lt is d0_2) {
      writer.d0("_lt")
      c_2.e(c_2.j).x(writer, customScalarAdapters,
          value._lt as d0_2<String?>)

    }
    if (value._lte is d0_2) {
      writer.d0("_lte")
      c_2.e(c_2.j).x(writer, customScalarAdapters,
          value._lte as d0_2<String?>)

    }
    if (value._neq is d0_2) {
      writer.d0("_neq")
      c_2.e(c_2.j).x(writer, customScalarAdapters,
          value._neq as d0_2<String?>)

    }
    if (value._nin is d0_2) {
      writer.d0("_nin")
      ExpressionHelpers.wrapList(c_2.e).x(writer,
          customScalarAdapters, value._nin as d0_2<List<String>>)

    }
  }

  /**
   * This is an input-only type, so decoding always throws IllegalStateException.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2): MODEL_ASSET_TEXTURE_TYPES_comparison_exp {
    throw IllegalStateException("Input type used in output position")
  }
}
