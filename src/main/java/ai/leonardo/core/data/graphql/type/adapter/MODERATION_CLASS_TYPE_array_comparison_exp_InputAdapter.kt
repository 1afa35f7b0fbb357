package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.MODERATION_CLASS_TYPE_array_comparison_exp
import rn.a_2
import rn.c_2
import rn.d0_2
import rn.m_2
import utils.Strings
import vn.f_2
import vn.g_2

/**
 * Writes an array comparison filter. Every operand except _is_null is a list of strings, and an
 * operator key is emitted only when its field holds a d0_2.
 */
public object MODERATION_CLASS_TYPE_array_comparison_exp_InputAdapter : a_2<MODERATION_CLASS_TYPE_array_comparison_exp> {
  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: MODERATION_CLASS_TYPE_array_comparison_exp
  ) {
    if (value._contained_in is d0_2) {
      writer.d0("_contained_in")
      Strings.arrayFilter(c_2.a).x(writer, customScalarAdapters,
          value._contained_in as d0_2<List<String>>)

    }
    if (value._contains is d0_2) {
      writer.d0("_contains")
      Strings.arrayFilter(c_2.a).x(writer, customScalarAdapters,
          value._contains as d0_2<List<String>>)

    }
    if (value._eq is d0_2) {
      writer.d0("_eq")
      Strings.arrayFilter(c_2.a).x(writer, customScalarAdapters,
          value._eq as d0_2<List<String>>)

    }
    if (value._gt is d0_2) {
      writer.d0("_gt")
      Strings.arrayFilter(c_2.a).x(writer, customScalarAdapters,
          value._gt as d0_2<List<String>>)

    }
    if (value._gte is d0_2) {
      writer.d0("_gte")
      Strings.arrayFilter(c_2.a).x(writer, customScalarAdapters,
          value._gte as d0_2<List<String>>)

    }
    // _in and _nin take a list of string lists, one entry per candidate array. That nesting is why
    // they use the doubly nested adapter instead of arrayFilter.
    if (value._in is d0_2) {
      writer.d0("_in")
      c_2.e(c_2.b(c_2.a(c_2.a(c_2.a))))
          .x(writer, customScalarAdapters, value._in as d0_2<List<List<String>?>?>)

    }
    // _is_null takes a single Boolean rather than a list.
    if (value._is_null is d0_2) {
      writer.d0("_is_null")
      c_2.e(c_2.i).x(writer, customScalarAdapters,
          value._is_null as d0_2<Boolean?>)

    }
    if (value._lt is d0_2) {
      writer.d0("_lt")
      Strings.arrayFilter(c_2.a).x(writer, customScalarAdapters,
          value._lt as d0_2<List<String>>)

    }
    if (value._lte is d0_2) {
      writer.d0("_lte")
      Strings.arrayFilter(c_2.a).x(writer, customScalarAdapters,
          value._lte as d0_2<List<String>>)

    }
    if (value._neq is d0_2) {
      writer.d0("_neq")
      Strings.arrayFilter(c_2.a).x(writer, customScalarAdapters,
          value._neq as d0_2<List<String>>)

    }
    if (value._nin is d0_2) {
      writer.d0("_nin")
      c_2.e(c_2.b(c_2.a(c_2.a(c_2.a))))
          .x(writer, customScalarAdapters, value._nin as d0_2<List<List<String>?>?>)

    }
  }

  /**
   * This type is only ever serialized, so reading it back always throws IllegalStateException.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2): MODERATION_CLASS_TYPE_array_comparison_exp {
    throw IllegalStateException("Input type used in output position")
  }
}
