/*
 * Serializes a Job_status_comparison_exp filter for a request and never parses one. toJson checks
 * the nine operators in alphabetical key order and hands only Optional.Present fields to the
 * writer. _eq, _gt, _gte, _lt, _lte and _neq share c_2.e(c_2.f), and _is_null uses c_2.e(c_2.i),
 * as the other comparison filters do.
 */
package ai.leonardo.core.data.graphql.type.adapter


import ai.leonardo.core.data.graphql.type.Job_status_comparison_exp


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

object Job_status_comparison_exp_InputAdapter : a_2<Job_status_comparison_exp> {
  /**
   * Always throws; any attempt to read this type fails immediately.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Job_status_comparison_exp {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Job_status_comparison_exp,
  ) {
    // Only fields that hold a value are written.
    if (value._eq is d0_2) {
      writer.d0("_eq")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value._eq)
    }
    if (value._gt is d0_2) {
      writer.d0("_gt")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value._gt)
    }
    if (value._gte is d0_2) {
      writer.d0("_gte")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value._gte)
    }
    if (value._in is d0_2) {
      writer.d0("_in")
      // The list operators start from c_2.a rather than the c_2.f used for single values. list()
      // writes each element with c_2.a, nullable() lets the whole list be null, and present()
      // unwraps the Optional.Present. _nin repeats this chain.
      c_2.a.list().nullable().present().x(writer, customScalarAdapters, value._in)
    }
    if (value._is_null is d0_2) {
      writer.d0("_is_null")
      c_2.e(c_2.i).x(writer, customScalarAdapters, value._is_null)
    }
    if (value._lt is d0_2) {
      writer.d0("_lt")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value._lt)
    }
    if (value._lte is d0_2) {
      writer.d0("_lte")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value._lte)
    }
    if (value._neq is d0_2) {
      writer.d0("_neq")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value._neq)
    }
    if (value._nin is d0_2) {
      writer.d0("_nin")
      c_2.a.list().nullable().present().x(writer, customScalarAdapters, value._nin)
    }
  }
}
