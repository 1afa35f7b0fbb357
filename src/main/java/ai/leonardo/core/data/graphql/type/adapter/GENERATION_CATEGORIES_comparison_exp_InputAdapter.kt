package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.GENERATION_CATEGORIES_comparison_exp
import app.config.ExpressionHelpers
import rn.a_2
import rn.c_2
import rn.d0_2
import rn.m_2
import vn.f_2
import vn.g_2

/**
 * Reading always throws; this comparison type is only ever written.
 */
public object GENERATION_CATEGORIES_comparison_exp_InputAdapter :
    a_2<GENERATION_CATEGORIES_comparison_exp> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      GENERATION_CATEGORIES_comparison_exp {
      throw ExpressionHelpers.illegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position" ) 
    }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: GENERATION_CATEGORIES_comparison_exp,
  ) {
    // _eq, _gt, _gte, _lt, _lte and _neq all share c_2.j. Each is written only when it is a d0_2,
    // so unset operators add no key.
    if (value._eq is d0_2<*>) {
      writer.d0("_eq") 
      c_2.e(c_2.j).x(writer, customScalarAdapters, value._eq as d0_2<*>) 
    }
    if (value._gt is d0_2<*>) {
      writer.d0("_gt") 
      c_2.e(c_2.j).x(writer, customScalarAdapters, value._gt as d0_2<*>) 
    }
    if (value._gte is d0_2<*>) {
      writer.d0("_gte") 
      c_2.e(c_2.j).x(writer, customScalarAdapters, value._gte as d0_2<*>) 
    }
    if (value._in is d0_2<*>) {
      writer.d0("_in") 
      // _in and _nin go through ExpressionHelpers.toPredicate(c_2.e) instead of the single-value
      // c_2.j path.
      ExpressionHelpers.toPredicate(c_2.e).x(writer, customScalarAdapters, value._in as
          d0_2<*>) 
    }
    if (value._is_null is d0_2<*>) {
      writer.d0("_is_null") 
      // _is_null is the only operator that uses c_2.i rather than c_2.j.
      c_2.e(c_2.i).x(writer, customScalarAdapters, value._is_null as d0_2<*>) 
    }
    if (value._lt is d0_2<*>) {
      writer.d0("_lt") 
      c_2.e(c_2.j).x(writer, customScalarAdapters, value._lt as d0_2<*>) 
    }
    if (value._lte is d0_2<*>) {
      writer.d0("_lte") 
      c_2.e(c_2.j).x(writer, customScalarAdapters, value._lte as d0_2<*>) 
    }
    if (value._neq is d0_2<*>) {
      writer.d0("_neq") 
      c_2.e(c_2.j).x(writer, customScalarAdapters, value._neq as d0_2<*>) 
    }
    if (value._nin is d0_2<*>) {
      writer.d0("_nin") 
      ExpressionHelpers.toPredicate(c_2.e).x(writer, customScalarAdapters, value._nin as
          d0_2<*>) 
    }
  }
}
