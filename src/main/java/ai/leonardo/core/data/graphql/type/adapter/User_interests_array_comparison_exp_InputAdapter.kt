/*
 * Serializes an array comparison filter on user interests into request JSON. Each of the eleven
 * operator fields is an Optional checked in turn, and only Optional.Present ones are written,
 * under their own key and in declaration order. Most operators share one chain made with Apollo's
 * list, nullable and present around c_2.a. _in, _nin and _is_null use separately built adapters.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_interests_array_comparison_exp
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

object User_interests_array_comparison_exp_InputAdapter : a_2<User_interests_array_comparison_exp> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): User_interests_array_comparison_exp {
    // Filters are only sent, never read, so fromJson always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: g_2, customScalarAdapters: m_2, value: User_interests_array_comparison_exp) {
    if (value._contained_in is d0_2) {
      writer.d0("_contained_in")
      // present() makes the chain accept the Optional.Present the field holds, and nullable() lets
      // that Present carry null, which differs from leaving the field Absent.
      c_2.a.list().nullable().present().x(writer, customScalarAdapters, value._contained_in)
    }
    if (value._contains is d0_2) {
      writer.d0("_contains")
      c_2.a.list().nullable().present().x(writer, customScalarAdapters, value._contains)
    }
    if (value._eq is d0_2) {
      writer.d0("_eq")
      c_2.a.list().nullable().present().x(writer, customScalarAdapters, value._eq)
    }
    if (value._gt is d0_2) {
      writer.d0("_gt")
      c_2.a.list().nullable().present().x(writer, customScalarAdapters, value._gt)
    }
    if (value._gte is d0_2) {
      writer.d0("_gte")
      c_2.a.list().nullable().present().x(writer, customScalarAdapters, value._gte)
    }
    if (value._in is d0_2) {
      writer.d0("_in")
      // _in uses a differently nested chain than the comparison operators above, so changing one
      // chain leaves the other unchanged; _nin repeats this chain.
      c_2.e(c_2.b(c_2.a(c_2.a(c_2.a)))).x(writer,
          customScalarAdapters, value._in)
    }
    if (value._is_null is d0_2) {
      writer.d0("_is_null")
      // _is_null shares the c_2.e(c_2.i) chain with the distinct flag of the count condition.
      c_2.e(c_2.i).x(writer, customScalarAdapters, value._is_null)
    }
    if (value._lt is d0_2) {
      writer.d0("_lt")
      c_2.a.list().nullable().present().x(writer, customScalarAdapters, value._lt)
    }
    if (value._lte is d0_2) {
      writer.d0("_lte")
      c_2.a.list().nullable().present().x(writer, customScalarAdapters, value._lte)
    }
    if (value._neq is d0_2) {
      writer.d0("_neq")
      c_2.a.list().nullable().present().x(writer, customScalarAdapters, value._neq)
    }
    if (value._nin is d0_2) {
      writer.d0("_nin")
      c_2.e(c_2.b(c_2.a(c_2.a(c_2.a)))).x(writer,
          customScalarAdapters, value._nin)
    }
  }
}
