/*
 * Serializes a Json_comparison_exp filter for a request; parsing it is not supported. The nine
 * operator fields are checked in alphabetical key order, and only Optional.Present ones reach the
 * writer. Its adapter choices match Init_type_comparison_exp_InputAdapter exactly: c_2.e(c_2.j)
 * for single values, c_2.e(c_2.i) for _is_null, and c_2.e with list(), nullable() and present()
 * for _in and _nin.
 */
package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers

import ai.leonardo.core.data.graphql.type.Json_comparison_exp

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

object Json_comparison_exp_InputAdapter : a_2<Json_comparison_exp> {
  /**
   * Always throws IllegalStateException; this adapter is write-only.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Json_comparison_exp {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Json_comparison_exp,
  ) {
    // Only fields that hold a value are written.
    if (value._eq is d0_2) {
      writer.d0("_eq")
      // An Optional.Present holding null still takes this branch. The explicit null is passed on
      // to the adapter instead of being skipped like an absent field.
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
      // The list may be null as a whole, and each element is written by c_2.e.
      c_2.e.list().nullable().present().x(writer, customScalarAdapters, value._in)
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
      c_2.e.list().nullable().present().x(writer, customScalarAdapters, value._nin)
    }
  }
}
