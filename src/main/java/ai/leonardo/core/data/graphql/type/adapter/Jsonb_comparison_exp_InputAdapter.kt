/*
 * Serializes a JSONB comparison filter into GraphQL request variables and never reads one back.
 * toJson checks each operator in a fixed order. For each operator wrapped in Optional.Present, it
 * passes the operator key to d0 and the value to an adapter chain built from ApolloAdapters or
 * from Apollo's list, nullable and present wrappers. toJson has no beginObject or endObject calls
 * of its own, so the surrounding object is handled by whoever calls it. Absent operators produce
 * no calls at all.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Jsonb_comparison_exp
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import app.config.ExpressionHelpers
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

public object Jsonb_comparison_exp_InputAdapter : a_2<Jsonb_comparison_exp> {
  /**
   * Input objects only go from client to server, so reading one from a response is treated as a
   * programming error and always throws IllegalStateException.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2): Jsonb_comparison_exp {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Jsonb_comparison_exp,
  ) {
    // Only operators wrapped in Present are handled; an Absent one adds no call, so its key never
    // appears. For example, a filter with only _contains set reaches d0 once, with "_contains".
    if (value._cast is d0_2) {
      writer.d0("_cast")
      // _cast holds a nested input object, so its chain is built around
      // Jsonb_cast_exp_InputAdapter instead of a scalar adapter.
      c_2.e(c_2.b(c_2.c(Jsonb_cast_exp_InputAdapter, false))).x(writer, customScalarAdapters, value._cast)
    }
    if (value._contained_in is d0_2) {
      writer.d0("_contained_in")
      c_2.e(c_2.j).x(writer, customScalarAdapters, value._contained_in)
    }
    if (value._contains is d0_2) {
      writer.d0("_contains")
      c_2.e(c_2.j).x(writer, customScalarAdapters, value._contains)
    }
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
    // _has_key, _jsonb_path_exists and _jsonb_path_match share the c_2.f chain, while the
    // comparison operators such as _eq, _gt and _lt use c_2.j.
    if (value._has_key is d0_2) {
      writer.d0("_has_key")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value._has_key)
    }
    if (value._has_keys_all is d0_2) {
      writer.d0("_has_keys_all")
      // The key list uses Apollo's own wrappers: present unwraps the Optional, nullable lets a
      // null list through, and list writes each element with c_2.a.
      c_2.a.list().nullable().present().x(writer, customScalarAdapters, value._has_keys_all)
    }
    if (value._has_keys_any is d0_2) {
      writer.d0("_has_keys_any")
      c_2.a.list().nullable().present().x(writer, customScalarAdapters, value._has_keys_any)
    }
    if (value._in is d0_2) {
      writer.d0("_in")
      // _in and _nin carry a list, so c_2.e is used as the element adapter under list, nullable
      // and present, instead of being called like the single-value operators.
      c_2.e.list().nullable().present().x(writer, customScalarAdapters, value._in)
    }
    // _is_null is the only operator in this object written through c_2.i.
    if (value._is_null is d0_2) {
      writer.d0("_is_null")
      c_2.e(c_2.i).x(writer, customScalarAdapters, value._is_null)
    }
    if (value._jsonb_path_exists is d0_2) {
      writer.d0("_jsonb_path_exists")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value._jsonb_path_exists)
    }
    if (value._jsonb_path_match is d0_2) {
      writer.d0("_jsonb_path_match")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value._jsonb_path_match)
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
