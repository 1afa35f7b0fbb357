/*
 * Writes a MODEL_ASSET_TEXTURE_TYPES_comparison_exp filter into a request. toJson checks nine
 * operator fields in a fixed order and acts only on those wrapped in Optional.Present. Each such
 * field sends its key to writer.d0 and its value to one of three adapter chains. The single-value
 * operators use c_2.e(c_2.j), _is_null uses c_2.e(c_2.i), and _in and _nin use a list chain.
 * fromJson always throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.MODEL_ASSET_TEXTURE_TYPES_comparison_exp
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Stateless; every call depends only on its arguments.
 */
public object MODEL_ASSET_TEXTURE_TYPES_comparison_exp_InputAdapter : a_2<MODEL_ASSET_TEXTURE_TYPES_comparison_exp> {
  /**
   * Several operators may be written in one call. Example: with _gte and _lt both Present,
   * writer.d0 gets "_gte" and then "_lt".
   */
  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: MODEL_ASSET_TEXTURE_TYPES_comparison_exp
  ) {
    // Absent skips the branch; Present(null) enters it and hands null to the chain.
    if (value._eq is d0_2) {
      writer.d0("_eq")
      c_2.e(c_2.j).x(writer, customScalarAdapters,
          value._eq)

    }
    if (value._gt is d0_2) {
      writer.d0("_gt")
      c_2.e(c_2.j).x(writer, customScalarAdapters,
          value._gt)

    }
    if (value._gte is d0_2) {
      writer.d0("_gte")
      c_2.e(c_2.j).x(writer, customScalarAdapters,
          value._gte)

    }
    // list(), nullable() and present() wrap c_2.e so the chain takes an Optional.Present holding a
    // nullable list. The list itself may therefore be null, unlike a list built from a bare
    // adapter.
    if (value._in is d0_2) {
      writer.d0("_in")
      c_2.e.list().nullable().present().x(writer,
          customScalarAdapters, value._in)

    }
    // Uses c_2.i rather than the c_2.j used by the comparison operators.
    if (value._is_null is d0_2) {
      writer.d0("_is_null")
      c_2.e(c_2.i).x(writer, customScalarAdapters,
          value._is_null)

    }
    if (value._lt is d0_2) {
      writer.d0("_lt")
      c_2.e(c_2.j).x(writer, customScalarAdapters,
          value._lt)

    }
    if (value._lte is d0_2) {
      writer.d0("_lte")
      c_2.e(c_2.j).x(writer, customScalarAdapters,
          value._lte)

    }
    if (value._neq is d0_2) {
      writer.d0("_neq")
      c_2.e(c_2.j).x(writer, customScalarAdapters,
          value._neq)

    }
    if (value._nin is d0_2) {
      writer.d0("_nin")
      c_2.e.list().nullable().present().x(writer,
          customScalarAdapters, value._nin)

    }
  }

  /**
   * Throws on every call, so this filter type can only be written.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2): MODEL_ASSET_TEXTURE_TYPES_comparison_exp {
    throw IllegalStateException("Input type used in output position")
  }
}
